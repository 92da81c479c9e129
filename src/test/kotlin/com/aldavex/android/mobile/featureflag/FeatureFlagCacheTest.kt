/*
 * Builds WrapperFeatureFlags over a real FeatureFlagUseCase and FeatureFlagCache on Robolectric
 * shared preferences, with a PlatformServiceAPI that answers at once and records single-flag
 * requests. Every scheduler and dispatcher runs work on the calling thread, so a fetch started by
 * a read has finished and written the cache before the next statement. The tests then tell a
 * cached answer from a fetched one by whether singleCalls grew.
 */
package com.aldavex.android.mobile.featureflag

import android.content.Context
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.featureflag.usecase.FeatureFlagCache
import com.aldavex.android.mobile.featureflag.usecase.FeatureFlagUseCase
import com.aldavex.android.remote.api.PlatformServiceAPI
import com.aldavex.android.remote.model.featureflags.FeatureFlagRequest
import com.aldavex.android.remote.model.featureflags.GroupFlagResponse
import com.aldavex.android.remote.model.featureflags.SingleFlagResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The feature flags the app reads: cached in preferences, fetched when stale, group fetch on start. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagCacheTest {

    private val flag = FeatureFlags.NOTIFICATIONS_REGISTER_WITH_FIREBASE
    /**
     * Names of flags fetched one at a time; the group fetch is not recorded here, so an empty list
     * after the start fetch shows no single fetch followed it.
     */
    private val singleCalls = mutableListOf<String>()
    /**
     * What the single-flag endpoint answers; the group endpoint answers true for every flag it is
     * asked about, whatever this holds.
     */
    private var serverValue = true
    /**
     * Throwables given to the reporter; the cold-read test expects none.
     */
    private val reported = mutableListOf<Throwable>()

    private val api = object : PlatformServiceAPI {
        override fun getFeatureFlagValue(name: String, flag: String): Single<ResponseEnvelope<SingleFlagResponse>> {
            singleCalls.add(flag)
            return Single.just(ResponseEnvelope(SingleFlagResponse(flag, serverValue)))
        }

        override fun getFeatureFlags(name: String, flags: FeatureFlagRequest): Single<ResponseEnvelope<GroupFlagResponse>> =
            Single.just(ResponseEnvelope(GroupFlagResponse(flags.flags.associateWith { true })))
    }

    private val reporter = object : ErrorReportingProvider {
        override fun reportError(throwable: Throwable) { reported.add(throwable) }
        override fun setUserId(id: String?) {}
        override fun setCustomKey(key: String, value: String) {}
        override fun setCustomKey(key: String, value: Int) {}
        override fun enableDebugErrorReporting(enable: Boolean) {}
    }

    /**
     * trampoline and Unconfined both run work immediately on the calling thread, which turns each
     * asynchronous fetch into a synchronous one.
     */
    private val threads = object : ThreadProvider {
        override val computation = Schedulers.trampoline()
        override val ui = Schedulers.trampoline()
        override val io = Schedulers.trampoline()
        override val dispatcherMain = Dispatchers.Unconfined
        override val dispatcherIo = Dispatchers.Unconfined
        override val dispatcherDefault = Dispatchers.Unconfined
    }

    /**
     * Robolectric gives each test a fresh application, so this file starts empty and every flag
     * starts cold.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("flags", Context.MODE_PRIVATE)
    /**
     * The CompositeDisposable is set on the observer by hand before the use case receives it.
     */
    private val disposable = LifecycleObserverDisposable(reporter).apply { compositeDisposable = CompositeDisposable() }
    private val flags = WrapperFeatureFlags(FeatureFlagUseCase(FeatureFlagCache(prefs), threads, api, reporter, disposable))

    @Test
    fun aColdFlagAnswersItsDefaultThenTheFetchedValueWithoutFetchingAgain() {
        // First read of a cold flag answers false while starting its fetch; with synchronous
        // schedulers the fetched true is cached before the next line runs.
        assertFalse(flags.isFeatureEnabled(flag))
        // This true comes from the cache: singleCalls below holds the name once, so this read did
        // not fetch again.
        assertTrue(flags.isFeatureEnabled(flag))
        assertEquals(listOf(flag.flagName), singleCalls)
        assertTrue(reported.isEmpty())
    }

    @Test
    fun theStartFetchCachesEveryFlagAndClearingForgetsThem() {
        // blockingAwait returns once the group fetch completes, which caches true for every flag
        // in FeatureFlags.
        flags.initializeFeatureFlags().blockingAwait()
        assertTrue(FeatureFlags.values().all { flags.isFeatureEnabled(it) })
        assertTrue(singleCalls.isEmpty())

        flags.clearCache()
        serverValue = false
        // false here is both the default and the server's new answer, so the read alone can't tell
        // which answered; the single entry in singleCalls shows that clearing made it fetch.
        assertFalse(flags.isFeatureEnabled(flag))
        assertEquals(listOf(flag.flagName), singleCalls)
    }
}
