/*
 * Keeps a few user flags in one private SharedPreferences file. Reads fall back to fixed defaults,
 * and writes go through saveBooleanPreference under a caller-supplied key.
 */
package com.aldavex.android.mobile.usecase

import android.content.Context
import android.content.SharedPreferences

class AndroidPreferences(context: Context) : UserPreferencesUseCase {

    private val prefsFile = "UserPreferences"
    private val preferences: SharedPreferences = context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE)

    override fun shouldWeAskToEnableNotifications(): Boolean {
        // The default is true, so the prompt is offered until a caller saves false under this same
        // key string.
        return preferences.getBoolean("askEnableNotificationsForSaveSearches", true)
    }

    override fun saveBooleanPreference(preference: String, newValue: Boolean) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // later read here sees the new value.
        preferences.edit().putBoolean(preference, newValue).apply()
    }

    override fun isCrossLaneSectionCollapsed(): Boolean {
        return preferences.getBoolean("isCrossLaneSectionCollapsed", false)
    }

    override fun clearAll() {
        // This removes every key in the file, so both readers fall back to their defaults.
        preferences.edit().clear().apply()
    }
}
