/*
 * Answers single flag lookups from the cache and refreshes stale entries in the background, and
 * bulk-loads many flags into the cache. Single lookups never wait for the network. Background
 * requests are added to autoDisposable, which must already be bound to a Lifecycle; otherwise the
 * subscription is not held and an error is reported.
 */
package com.aldavex.android.mobile.featureflag.usecase

import com.aldavex.android.core.common.rxjava.processInBackground
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.featureflag.LifecycleObserverDisposable
import com.aldavex.android.mobile.featureflag.addTo
import com.aldavex.android.remote.api.PlatformServiceAPI
import com.aldavex.android.remote.model.featureflags.FeatureFlagRequest

import io.reactivex.Completable

class FeatureFlagUseCase(
    private val cache: FeatureFlagCacheUseCase,
    private val threadProvider: ThreadProvider,
    private val platformApi: PlatformServiceAPI,
    private val errorReportingProvider: ErrorReportingProvider,
    private val autoDisposable: LifecycleObserverDisposable
): FFUseCase {

    companion object{
        const val ACV_SERVICE_NAME = "android"
    }

    /**Fetch the value of a single flag
     *  Check cache first, if it expired, make new request
     */
    override fun getPlatformServiceFeatureFlagValue(flag:String, defaultValue:Boolean):Boolean {
        // The value is read before the freshness check, so a stale or missing entry still returns
        // at once; the refreshed value only appears on a later call.
        val cached = cache.getCachedValue(flag, defaultValue)
        if (!cache.isValid(flag)){
             platformApi.getFeatureFlagValue(ACV_SERVICE_NAME, flag)
                .processInBackground(threadProvider)
                 .subscribe(
                     { cache.cacheValue(flag,
                         it.data?.value ?: defaultValue)
                     }
                     ,{ errorReportingProvider.reportError(it)
                     }
                 ).addTo(autoDisposable)
        }
        return cached
    }

    /**
     * Nothing runs until the returned Completable is subscribed.
     */
    override fun getPlatformServiceFeatureFlags(flags: List<String>): Completable {
        return platformApi.getFeatureFlags(ACV_SERVICE_NAME, FeatureFlagRequest(flags)
        ).map {
            // If data or flags is null nothing is cached, and the Completable still completes.
            it.data?.flags?.let { flagResponse ->
                flagResponse.forEach { entry: Map.Entry<String, Boolean> ->
                    cache.cacheValue(entry.key, entry.value)
                }
            }
        }
            .ignoreElement()
    }

    override fun clearCache() {
        cache.clearCache()
    }

}
