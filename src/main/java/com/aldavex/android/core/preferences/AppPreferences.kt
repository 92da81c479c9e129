/*
 * Contract for app preference storage: session identity and tokens as strings, clearing, and
 * change notification. OnPreferenceChangeListener carries no key or value, so listeners must
 * re-read what they need.
 */
package com.aldavex.android.core.preferences

interface AppPreferences {
    fun addPreferenceChangeListener(onPreferenceChangeListener: OnPreferenceChangeListener)

    fun removePreferenceChangeListener(onPreferenceChangeListener: OnPreferenceChangeListener)

    fun clearPreferences()

    fun getUserId(): String

    fun setUserId(userId: String)
  
    fun getSessionToken(): String

    fun setSessionToken(sessionToken: String)


    fun getJWTToken(): String?

    fun getRefreshToken(): String?

    fun setJWTTokens(jwtToken: String, refreshToken: String)


    interface OnPreferenceChangeListener {
        fun onPreferenceChanged()
    }
}
