package com.aldavex.android.mobile.featureflag.usecase

import io.reactivex.Completable

/** interface to feature flag use case */
interface FFUseCase {

    /** Fetch the value of a single flag */
    fun getPlatformServiceFeatureFlagValue(flag:String, defaultValue:Boolean): Boolean

    /** Fetch the value of a list of flags */
    fun getPlatformServiceFeatureFlags(flags: List<String>): Completable

    /** Clear feature flag cache */
    fun clearCache()

}
