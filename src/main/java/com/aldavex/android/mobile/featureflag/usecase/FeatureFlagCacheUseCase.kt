/*
 * Storage contract for flag values with per-flag freshness, implemented by FeatureFlagCache.
 */
package com.aldavex.android.mobile.featureflag.usecase

interface FeatureFlagCacheUseCase {
    fun <T:Any> getCachedValue(flag:String, defaultValue:T):T
    fun <T:Any> cacheValue(flag:String, value:T)
    fun clearCache()
    fun isValid(flag:String):Boolean
}
