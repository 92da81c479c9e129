/*
 * Stores flag values in SharedPreferences, each beside a timestamp in epoch seconds saved under
 * the flag name plus the suffix. An entry counts as fresh for ten minutes after it was written.
 */
package com.aldavex.android.mobile.featureflag.usecase

import android.content.SharedPreferences

/** Cache feature flags locally to duplicate local runtime config */
class FeatureFlagCache(private val prefs: SharedPreferences): FeatureFlagCacheUseCase {
    companion object{
        const val KEY_CREATION_TIME_SUFFIX = "_creation_time"
    }
    private val expirationTime = 600 // 10 minutes
    private val editor = prefs.edit()

    private fun getTimeNow() = (System.currentTimeMillis()/1000).toInt()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getCachedValue(flag: String, defaultValue: T): T {
        // Only Boolean, Int and String are read back; any other type returns defaultValue.
        when(defaultValue){
            is Boolean -> return prefs.getBoolean(flag, defaultValue) as T
            is Int -> return prefs.getInt(flag, defaultValue) as T
            is String -> return (prefs.getString(flag,defaultValue) ?: defaultValue) as T
        }
        return defaultValue
    }

    override fun <T : Any> cacheValue(flag: String, value: T) {
        when(value){
            is Boolean -> editor.putBoolean(flag, value)
            is Int -> editor.putInt(flag, value)
            is String -> editor.putString(flag, value)
        }
        // apply() here also flushes the value put above, since both go through one shared editor.
        editor.putInt("$flag$KEY_CREATION_TIME_SUFFIX", getTimeNow()).apply()
    }

    override fun clearCache() {
        // clear() removes every key in this SharedPreferences file, not only flag entries.
        editor.clear().commit()
    }

    override fun isValid(flag: String): Boolean {
        val creationTime = prefs.getInt("$flag$KEY_CREATION_TIME_SUFFIX", 0)
        // A flag never cached reads 0, so it is always stale; one written at 1000 is valid at 1599
        // and stale from 1600.
        return (getTimeNow() - creationTime < expirationTime)
    }


}
