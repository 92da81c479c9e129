/*
 * Immutable screen state whose empty lists and empty version string stay in place until
 * OnViewSetup replaces them through copy.
 */
package com.aldavex.android.mobile.menu.viewmodel.home

import com.aldavex.android.core.models.business.dealership.AccountRepInformation
import com.aldavex.android.mobile.menu.view.home.MenuOption

data class MenuHomeViewState(
    val optionList: List<MenuOption> = listOf(),
    val accountRepList: List<AccountRepInformation> = listOf(),
    val versionName: String = ""
)
