/*
 * Keeps session data in two private SharedPreferences files. The user id, session token and JWT
 * pair go to the user file. The general file is the only one watched for changes and the only one
 * that clearPreferences empties. A change to any key in the general file is passed to every
 * registered OnPreferenceChangeListener, while writes to the user file notify no one. Every write
 * uses apply, so it is queued for an asynchronous write to disk.
 */
package com.aldavex.android.core.preferences

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import java.util.HashSet

class ACVPreferences(
    context: Context,
    val moshi: Moshi
) : AppPreferences {

    private val sharedPreferences = context.getSharedPreferences(
        SHARED_PREF_NAME, Context.MODE_PRIVATE
    )

    private val userPreferences = context.getSharedPreferences(
        USER_PREF_NAME, Context.MODE_PRIVATE
    )

    /**
     * Because this is a HashSet, adding the same listener twice registers it once, and a single
     * remove drops it.
     */
    private val preferencesListeners = HashSet<AppPreferences.OnPreferenceChangeListener>()

    /**
     * The listener is held in a field because SharedPreferences keeps registered listeners only
     * weakly; a lambda passed inline could be collected and stop firing.
     */
    private val sharedPreferencesListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            preferencesListeners.forEach { it.onPreferenceChanged() }
        }

    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferencesListener)
    }

    override fun addPreferenceChangeListener(onPreferenceChangeListener: AppPreferences.OnPreferenceChangeListener) {
        preferencesListeners.add(onPreferenceChangeListener)
    }

    override fun removePreferenceChangeListener(onPreferenceChangeListener: AppPreferences.OnPreferenceChangeListener) {
        preferencesListeners.remove(onPreferenceChangeListener)
    }

    /**
     * Only the general file is cleared; the user id, session token and JWT tokens survive.
     */
    override fun clearPreferences() {
        sharedPreferences.applyClear()
    }

    override fun getUserId(): String {
        // A missing key yields an empty string and never null, so callers check for emptiness.
        return userPreferences.getString(PREF_USERID, "") ?: ""
    }

    override fun setUserId(userId: String) {
        userPreferences.applyString(PREF_USERID, userId)
    }

    override fun getSessionToken(): String {
        return userPreferences.getString(PREF_SESSION_TOKEN, "") ?: ""
    }

    override fun setSessionToken(sessionToken: String) {
        userPreferences.applyString(PREF_SESSION_TOKEN, sessionToken)
    }


    override fun getJWTToken(): String {
        return userPreferences.getString(JWT_TOKEN, "") ?: ""
    }

    override fun getRefreshToken(): String {
        return userPreferences.getString(JWT_REFRESH_TOKEN, "") ?: ""
    }

    /**
     * Each applyString opens its own editor, so the two tokens are saved by two separate apply
     * calls.
     */
    override fun setJWTTokens(jwtToken: String, refreshToken: String) {
        userPreferences.run {
            applyString(JWT_TOKEN, jwtToken)
            applyString(JWT_REFRESH_TOKEN, refreshToken)
        }
    }

    private fun SharedPreferences.applyClear() = edit().clear().apply()

    /**
     * Batches several key removals into one editor and a single apply.
     */
    private fun SharedPreferences.applyRemove(vararg key: String) {
        val editor = edit()
        key.forEach { editor.remove(it) }
        editor.apply()
    }

    private fun SharedPreferences.applyString(key: String, value: String) =
        edit().putString(key, value).apply()

    private fun SharedPreferences.applyBoolean(key: String, value: Boolean) =
        edit().putBoolean(key, value).apply()

    private fun SharedPreferences.applyLong(key: String, value: Long) =
        edit().putLong(key, value).apply()

    private fun SharedPreferences.applyStringSet(key: String, value: Set<String>) =
        edit().putStringSet(key, value).apply()

    companion object {

        // File names of the two stores; renaming either would leave data written under the old
        // name unreachable.
        private const val SHARED_PREF_NAME = "acvPreferences"
        private const val USER_PREF_NAME = "user_session"

        // Keys inside the user file.
        private const val PREF_USERID = "user_id"
        private const val PREF_SESSION_TOKEN = "session_token"
        private const val JWT_TOKEN = "jwtToken"
        private const val JWT_REFRESH_TOKEN = "refreshToken"

 
    }


}
