/*
 * Loads user settings from UserApi and converts its categories, settings and options into the
 * usecase model types. Reads and writes use the same private mappers, so a written group comes
 * back in the same shape as a loaded one. Each public method returns a Single, and the mapping
 * runs inside map.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.mobile.usecase.model.SettingGroup
import com.aldavex.android.mobile.usecase.model.SettingsCategory
import com.aldavex.android.remote.api.UserApi
import com.aldavex.android.remote.model.SetSettingRequest
import com.aldavex.android.remote.model.usersettings.Category
import com.aldavex.android.remote.model.usersettings.Option
import com.aldavex.android.remote.model.usersettings.Setting
import io.reactivex.Single

class GeneralUserSettings(private val userApi: UserApi) : UserSettingsUseCase {

    override fun getSettingCategory(categoryId: String): Single<SettingsCategory> {
        // A null data field or an empty category list throws inside map, so the Single fails. Only
        // the first category is kept.
        return userApi.getSettings(categoryId).map { mapCategoriesToUserSettings(it.data!!.categories.first()) }
    }

    override fun setSetting(settingGroupId: String, settingId: String, isCurrentlySelected: Boolean, singleSelect: Boolean): Single<SettingGroup> {
        // A single-select option is always sent as true. A multi-select option toggles, so
        // currently selected gives false and unselected gives true.
        val newValue = singleSelect || !isCurrentlySelected
        return userApi.setSetting(SetSettingRequest(settingGroupId, mapOf(settingId to newValue))).map { mapSettingToSettingGroup(it.data!!) }
    }

    override fun setSingleSettingUpdateMultipleCategories(settingGroupId: String, settingId: String, isCurrentlySelected: Boolean, singleSelect: Boolean): Single<List<SettingGroup>> {
        val newValue = singleSelect || !isCurrentlySelected
        // The same value rule applies here, but the response holds a list of settings, and each
        // one becomes its own group.
        return userApi.setSettingUpdateMultiple(SetSettingRequest(settingGroupId, mapOf(settingId to newValue))).map { mapSettingToSettingGroupMultiple(it.data!!) }
    }

    override fun getSettings(): Single<List<SettingsCategory>> {
        // Every category the API returns is mapped, in order. A null data field fails the Single.
        return userApi.getSettings().map { it.data!!.categories.map { category -> mapCategoriesToUserSettings(category) } }
    }

    private fun mapCategoriesToUserSettings(category: Category): SettingsCategory {
        return SettingsCategory(
                id = category.category,
                title = category.view_title,
                label = category.menu_label,
                groups = category.settings.map { settings -> mapSettingToSettingGroup(settings) })
    }

    private fun mapSettingToSettingGroup(setting: Setting): SettingGroup {
        // Null description, control type and note become empty strings, so consumers never get
        // null for these three fields.
        return SettingGroup(
                inputType = setting.input_type,
                title = setting.title,
                settings = setting.options.map { question -> mapOptionsToSetting(question) },
                key = setting.setting_key,
                description = setting.description
                        ?: "",
                controlType = setting.control_type
                        ?: "",
                note = setting.note
                        ?: ""
        )
    }

    private fun mapSettingToSettingGroupMultiple(settingList: List<Setting>): List<SettingGroup> {
        return settingList.map { setting ->
            mapSettingToSettingGroup(setting)
        }
    }

    private fun mapOptionsToSetting(option: Option): com.aldavex.android.mobile.usecase.model.Setting {
        // Arguments are positional, so their order must match the model Setting constructor.
        return com.aldavex.android.mobile.usecase.model.Setting(option.description, option.is_selected, option.title, option.value)
    }
}
