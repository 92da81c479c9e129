/*
 * Events from the screen: a row selection plus logout, password reset and notifications-disabled,
 * each answered by a confirmation dialog.
 */
package com.aldavex.android.mobile.viewmodels

sealed class UserSettingsViewUiEvent {
    data class UserSettingSelected(val setting: UserSettingsListItem) : UserSettingsViewUiEvent()
    object Logout : UserSettingsViewUiEvent()
    object ResetPassword : UserSettingsViewUiEvent()
    object NotificationsDisabled : UserSettingsViewUiEvent()
}
