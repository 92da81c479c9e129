/*
 * Closed set of user actions the menu home screen sends to its view model for handling.
 */
package com.aldavex.android.mobile.menu.viewmodel.home

sealed class MenuHomeUIEvent {
    object OnViewSetup : MenuHomeUIEvent()
    object OnPrivacyPolicyClicked : MenuHomeUIEvent()
    object OnPasswordResetClicked : MenuHomeUIEvent()
    object OnLogoutClicked : MenuHomeUIEvent()
}
