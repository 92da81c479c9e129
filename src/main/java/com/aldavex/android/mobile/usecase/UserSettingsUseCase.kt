/*
 * Contract for loading settings categories and changing a setting. A change returns either the
 * updated group, or, when one setting touches several categories, a list of updated groups.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.mobile.usecase.model.SettingGroup
import com.aldavex.android.mobile.usecase.model.SettingsCategory

import io.reactivex.Single

interface UserSettingsUseCase {
    fun getSettings(): Single<List<SettingsCategory>>
    fun getSettingCategory(categoryId: String): Single<SettingsCategory>
    fun setSetting(
        settingGroupId: String,
        settingId: String,
        isCurrentlySelected: Boolean,
        singleSelect: Boolean
    ): Single<SettingGroup>

    fun setSingleSettingUpdateMultipleCategories(
        settingGroupId: String,
        settingId: String,
        isCurrentlySelected: Boolean,
        singleSelect: Boolean
    ):
            Single<List<SettingGroup>>

    /**
     * Group ids whose settings are built at run time. The notifications group is known by the id
     * "notifications".
     */
    enum class DynamicSettingGroupId(val id: String) {
        Notifications("notifications")
    }
}
