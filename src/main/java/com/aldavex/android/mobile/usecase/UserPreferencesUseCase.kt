/*
 * Contract for reading and clearing simple boolean user preferences. The two constants are the
 * keys callers pass to saveBooleanPreference.
 */
package com.aldavex.android.mobile.usecase

interface UserPreferencesUseCase {

    companion object {
        const val PREF_IS_CROSS_LANE_COLLAPSED = "isCrossLaneSectionCollapsed"
        const val PREF_ASK_ENABLE_NOTIFICATIONS = "askEnableNotificationsForSaveSearches"
    }


    fun isCrossLaneSectionCollapsed(): Boolean

    fun shouldWeAskToEnableNotifications(): Boolean

    fun saveBooleanPreference(preference: String, newValue: Boolean)

    fun clearAll()
}
