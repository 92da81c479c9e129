/*
 * Sealed set of settings UI events, so a when over them can be exhaustive without an else branch.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.mobile.usecase.model.Setting

sealed class SettingsUIEvent {
    /**
     * Carries both the chosen Setting and the list entry it applies to.
     */
    data class DefaultLengthChanged(val defaultLengthItem: Setting, val setting: SettingListItem) : SettingsUIEvent()
    data class LengthDropDownClicked(val setting: SettingListItem) : SettingsUIEvent()
    data class SettingSelected(val setting: SettingListItem) : SettingsUIEvent()
    object RetryClicked : SettingsUIEvent()
}
