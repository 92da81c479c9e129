/*
 * Events the settings screen sends its view model; setup carries an option string and a title.
 */
package com.aldavex.android.mobile.menu.viewmodel.settings

sealed class MenuSettingsUIEvent {
    data class OnViewSetup(val settingsOption: String, val title: String) : MenuSettingsUIEvent()
}
