/*
 * Declares what the menu screen needs: the home option list, a settings list per option, account
 * reps, the privacy policy entry, logout, and a password reset returned as a Completable.
 */
package com.aldavex.android.mobile.menu

import com.aldavex.android.core.models.business.dealership.AccountRepInformation
import com.aldavex.android.mobile.menu.view.home.MenuOption
import com.aldavex.android.mobile.menu.view.home.MenuOptionItem
import com.aldavex.android.mobile.menu.view.settings.MenuSettingsItem
import io.reactivex.Completable

interface MenuHomeManager {
    fun getOptionItems(): List<MenuOption>

    fun getMenuSettingsItems(settingsOption: String): List<MenuSettingsItem>

    fun getAccountRepList(): List<AccountRepInformation>

    fun getPrivacyPolicyItem(): MenuOptionItem

    fun logoutUser()

    fun resetPassword(): Completable
}
