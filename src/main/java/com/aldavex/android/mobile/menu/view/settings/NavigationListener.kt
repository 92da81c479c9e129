/*
 * Callback through which a settings screen asks to navigate to a chosen option.
 */
package com.aldavex.android.mobile.menu.view.settings

import com.aldavex.android.mobile.menu.viewmodel.settings.MenuSettingsTypes

interface NavigationListener {
    fun navigateTo(settingOption: MenuSettingsTypes)
}
