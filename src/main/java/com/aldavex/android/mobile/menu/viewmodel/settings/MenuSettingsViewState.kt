/*
 * Immutable screen state whose defaults give an empty title and no items before setup.
 */
package com.aldavex.android.mobile.menu.viewmodel.settings

import com.aldavex.android.mobile.menu.view.settings.MenuSettingsItem

data class MenuSettingsViewState(
    val title: String = "",
    val settingsItems: List<MenuSettingsItem> = emptyList()
)
