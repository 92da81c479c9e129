package com.aldavex.android.mobile.viewmodels

/**
 * One row of the user settings list: the settings group id it opens and the name it shows.
 */
data class UserSettingsListItem(
    val id: String,
    val name: String
)
