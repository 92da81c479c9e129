package com.aldavex.android.mobile.featureflag

import com.aldavex.android.mobile.featureflag.usecase.FFUseCase

import io.reactivex.Completable

/** Wrapper class for our feature flags. This will be backed by a feature flag useCase */
class WrapperFeatureFlags(private val useCase: FFUseCase): FeatureFlagProvider {

    /** Determine if feature is enabled in runtime config. Check cache or retrieve from Remote Config */
    override fun isFeatureEnabled(flag: FeatureFlags) =
        useCase.getPlatformServiceFeatureFlagValue(flag.flagName,false)

    /** Fetches flag values from remote config. This should be called on init of the application */
    override fun initializeFeatureFlags(): Completable =
        useCase.getPlatformServiceFeatureFlags(FeatureFlags.values().map { it.flagName })

    /** Clear feature flag cache */
    override fun clearCache() {
        // Stored values are wiped, so the next read returns the default and triggers a refetch.
        useCase.clearCache()
    }
}
