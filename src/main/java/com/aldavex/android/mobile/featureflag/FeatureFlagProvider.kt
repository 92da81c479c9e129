package com.aldavex.android.mobile.featureflag

import io.reactivex.Completable

/**
 * Callers ask per flag through isFeatureEnabled; initializeFeatureFlags only warms the cache ahead
 * of those reads.
 */
interface FeatureFlagProvider {

    /** Determine if feature is enabled in runtime config. Check cache or retrieve from Remote Config */
    fun isFeatureEnabled(flag: FeatureFlags): Boolean

    /** Fetches flag values from remote config. This should be called on init of the application */
    fun initializeFeatureFlags(): Completable

    /** Clears cache */
    fun clearCache()

}
