package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.mobile.usecase.model.Setting

/**
 * Selection made from a list of settings.
 * @property defaultList the settings to choose from
 * @property settingListItem the setting item the selection belongs to
 */
sealed class DropDownSelection {
    /**
     * Pairs the selectable settings with the list item whose value the dropdown choice replaces.
     */
    data class ListSelection(
        val defaultList: List<Setting>,
        val settingListItem: SettingListItem
    ) : DropDownSelection()
}
