/*
 * Receives taps on setting rows: dropdown rows call dropDownClicked, other rows clicked.
 */
package com.aldavex.android.mobile.adapter

import com.aldavex.android.mobile.viewmodels.SettingListItem

interface SettingsActionListener {
    fun clicked(item: SettingListItem)
    fun dropDownClicked(item: SettingListItem)
}
