/*
 * Assembles the feature-flag stack. A cache sits on the "flags" preferences, and a use case
 * combines it with PlatformServiceAPI, thread scheduling, error reporting and a lifecycle
 * disposable. A FeatureFlagProvider wraps that use case. All three are singletons, so every
 * consumer shares one cache and one use case.
 */
package com.aldavex.android.mobile.di.module

import android.content.SharedPreferences
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.LifecycleObserverDisposable
import com.aldavex.android.mobile.featureflag.WrapperFeatureFlags
import com.aldavex.android.mobile.featureflag.usecase.FFUseCase
import com.aldavex.android.mobile.featureflag.usecase.FeatureFlagCache
import com.aldavex.android.mobile.featureflag.usecase.FeatureFlagCacheUseCase
import com.aldavex.android.mobile.featureflag.usecase.FeatureFlagUseCase
import com.aldavex.android.remote.api.PlatformServiceAPI
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [ApplicationModule::class, UsesCasesModule::class])
class FeatureFlagModule(){

    @Provides
    @Singleton
    fun provideFeatureFlagCacheUseCase(@Named("flags") prefs: SharedPreferences): FeatureFlagCacheUseCase{
        // The preference store comes from AppPreferencesModule under the "flags" qualifier.
        return FeatureFlagCache(prefs)
    }

    @Provides
    @Singleton
    fun providesFFUseCase(  cache: FeatureFlagCacheUseCase,
                            threadProvider: ThreadProvider,
                            platformServiceAPI: PlatformServiceAPI,
                            errorReportingProvider: ErrorReportingProvider,
                            autoDisposable:LifecycleObserverDisposable)
    : FFUseCase {
        // The arguments are passed in declaration order, and the cache is the same singleton
        // provided above.
        return FeatureFlagUseCase(cache, threadProvider, platformServiceAPI, errorReportingProvider,autoDisposable)
    }

    @Provides
    @Singleton
    fun providesFeatureFlagProvider(flags:FFUseCase?): FeatureFlagProvider{
        // The parameter is declared nullable, and !! throws NullPointerException if it is ever
        // null.
        return WrapperFeatureFlags(flags!!)
    }
}
