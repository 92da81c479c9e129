/*
 * Pairs a display title with the settings type it stands for.
 */
package com.aldavex.android.mobile.menu.view.settings

import com.aldavex.android.mobile.menu.viewmodel.settings.MenuSettingsTypes

data class MenuSettingsItem(
    val title: String,
    val settingsType: MenuSettingsTypes
)
