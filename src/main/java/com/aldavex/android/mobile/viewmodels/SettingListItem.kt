/*
 * Rows of a settings list, either a group header with title and description or a single setting
 * with its selection and save status.
 */
package com.aldavex.android.mobile.viewmodels

sealed class SettingListItem {

    data class GroupTitle(
        val title: String,
        val description: String
    ) : SettingListItem()

    /**
     * isSaving is the only var, so it can change on an existing row without copy().
     */
    data class Setting(
        val id: String,
        val settingId: String,
        val groupId: String,
        val title: String,
        val desc: String?,
        val isSelected: Boolean,
        var isSaving: Boolean = false,
        val isSingleSelect: Boolean,
        val controlType: String,
        val note: String
    ) : SettingListItem()
}
