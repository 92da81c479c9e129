/*
 * Turns one settings category into a single ordered list of group-title and setting rows, shows it
 * through the view state, and saves the user's changes. initialize must run first: it stores the
 * category id and loads the category. Loaded rows are kept in settingItems, and each save rewrites
 * that map and republishes its values, so row order follows first insertion. Dropdown groups show
 * only their selected option as a row. Their full option list is kept in proxyLengthList for the
 * picker, and a new default goes through a confirmation message before it is saved.
 */
package com.aldavex.android.mobile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.UserSettingsUseCase
import com.aldavex.android.mobile.usecase.model.Setting
import com.aldavex.android.mobile.usecase.model.SettingGroup
import com.aldavex.android.mobile.usecase.model.SettingsInputType

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class SettingsViewModel(
        private val platformResources: PlatformResources,
        private val userSettingsUseCase: UserSettingsUseCase,
        private val threadProvider: ThreadProvider,
        private val analytics: SendAnalyticsEventsUseCase
    ) : SingleViewStateBaseViewModel<SettingsViewState, SettingsUIEvent>() {

    private val _dropDownSelection = MutableLiveData<DropDownSelection>()
    val dropDownSelection: LiveData<DropDownSelection> get() = _dropDownSelection

    /**
     * Set only by initialize, which must be called before requestSettings or a retry reads this
     * field.
     */
    private lateinit var categoryId: String

    /**
     * Holds the options of the last dropdown group loaded or saved. It is unset until then, so a
     * LengthDropDownClicked before that throws.
     */
    internal lateinit var proxyLengthList: List<Setting>

    /**
     * Keyed by group key for title rows and by group key plus setting id for setting rows.
     * Kotlin's mutableMapOf keeps insertion order, so overwriting a key keeps the row in its place
     * and a new key is appended.
     */
    private val settingItems = mutableMapOf<String, SettingListItem>()

    fun initialize(groupId: String) {
        categoryId = groupId

        requestSettings()
    }

    override fun handleUIEvent(event: SettingsUIEvent) {
        when (event) {
            is SettingsUIEvent.SettingSelected -> {
                saveSetting(event.setting)
            }
            is SettingsUIEvent.RetryClicked -> {
                requestSettings()
            }
            is SettingsUIEvent.LengthDropDownClicked -> {
                _dropDownSelection.value = DropDownSelection.ListSelection(proxyLengthList, event.setting)
            }
            is SettingsUIEvent.DefaultLengthChanged -> {
                // Only asks for confirmation here; the save itself happens in
                // handleMessageConfirmed, which receives this same event back.
                _message.value = Message.Confirmation(platformResources.getString(R.string.proxy_length_confirmation_title), platformResources.getString(R.string.proxy_length_confirmation_message), R.string.save, R.string.cancel)
            }
            else -> {}
        }
    }

    override fun handleMessageConfirmed(lastUIEvent: SettingsUIEvent) {
        when(lastUIEvent) {
            is SettingsUIEvent.DefaultLengthChanged -> {
                saveDefaultLength(lastUIEvent.setting, lastUIEvent.defaultLengthItem)
            }
            else -> {}
        }
    }

    internal fun saveDefaultLength(settingListItem: SettingListItem, defaultLengthItem: Setting) {
        // Throws ClassCastException if a group-title row is passed.
        val listItem = settingListItem as SettingListItem.Setting

        // Positional copy that keeps the row id but takes settingId, title and description from
        // the chosen option. Because the id is unchanged, the save can find and replace the row
        // that was showing before.
        val newSetting = listItem.copy(listItem.id, defaultLengthItem.id, listItem.groupId, defaultLengthItem.title, defaultLengthItem.description, listItem.isSelected, listItem.isSaving, listItem.isSingleSelect, listItem.controlType, listItem.note)

        // Saving single-selct group in one category but changes will also affect the group in another category
        saveSingleSettingUpdateMultipleCategories(newSetting)
    }

    private fun saveSetting(setting: SettingListItem) {
        // Skipping rows already marked as saving stops a second tap from sending a duplicate
        // request for the same setting.
        if (setting is SettingListItem.Setting && !setting.isSaving) {

            // Mark setting as saving and update view state so item will refresh with progress indicator
            updateSettingSavingState(setting, true)

            // The result is one group. Its settings overwrite their rows by id, and
            // settingToListItem resets isSaving to false, which clears the progress indicator on
            // success.
            compositeDisposable += userSettingsUseCase.setSetting(setting.groupId, setting.settingId, setting.isSelected, setting.isSingleSelect)
                .applyIOtoUISchedulers(threadProvider)
                .map { result ->
                    result.settings.forEach { setting ->
                        settingItems[settingToListItem(result, setting).id] = settingToListItem(result, setting)
                    }

                    // The lambda's setting shadows the method parameter; the outer one is used
                    // again in the error handler and for tracking.
                    settingItems.values.toList()
                }
                .subscribeBy(
                    onError = { error ->
                        Timber.e(error)

                        updateSettingSavingState(setting, false)
                    },
                    onSuccess = {
                        _viewState.value = _viewState.value!!.copy(
                            items = it
                        )

                        trackSettingChange(setting.id)
                    }
                )
        }
    }

    // Saving single-selct group in one category but changes will also affect the group in another category
    private fun saveSingleSettingUpdateMultipleCategories(setting: SettingListItem) {

        // Same duplicate guard as saveSetting.
        if (setting is SettingListItem.Setting && !setting.isSaving) {
            // Mark setting as saving and update view state so item will refresh with progress indicator
            updateSettingSavingState(setting, true)

            // Written inside map and read in onSuccess. If several dropdown groups come back, the
            // last one's selected row is the one tracked.
            var trackSettingId: String? = null
            compositeDisposable += userSettingsUseCase.setSingleSettingUpdateMultipleCategories(setting.groupId, setting.settingId, setting.isSelected, setting.isSingleSelect)
                .applyIOtoUISchedulers(threadProvider)
                .map { result ->
                    result.forEach {settingGroup ->
                        if(settingGroup.controlType == DROP_DOWN_CONTROL_TYPE) {
                            //Update drop down menu here and add selected value to our list
                            proxyLengthList = settingGroup.settings

                            // Item in view state list is replaced below in its own position since we used the drop down view instead

                            val selectedSetting = settingGroup.settings.firstOrNull { setting -> setting.isSelected } ?: throw NullPointerException("no setting selected")
                            // If no option comes back selected, the throw above ends the stream in
                            // onError, which only clears the saving flag.
                            val selectedItem = settingToListItem(settingGroup, selectedSetting)
                            // Example: group key "len", previous row "len30", user picks "60"; the
                            // server marks "60" selected, so this id is "len60" and replaces
                            // "len30" in the same position.
                            trackSettingId = selectedItem.id
                            // The selected option is stored under its own id in place of the
                            // pre-save row, so the dropdown group keeps exactly one
                            // visible row: the currently selected option.
                            replaceItemInPlace(setting.id, selectedItem.id, selectedItem)
                        } else {
                            // Rows from non-dropdown groups are upserted by id; any key not yet
                            // present is appended after the existing rows.
                            settingGroup.settings.forEach { setting ->
                                settingItems[settingToListItem(settingGroup, setting).id] = settingToListItem(settingGroup, setting)
                            }
                        }
                    }

                    settingItems.values.toList()
                }
                .subscribeBy(
                    onError = { error ->
                        Timber.e(error)

                        updateSettingSavingState(setting, false)
                    },
                    onSuccess = {
                        _viewState.value = _viewState.value!!.copy(
                            items = it
                        )

                        trackSettingId?.let {
                            // Dropdown saves track the newly selected row, since the row for the
                            // submitted setting was replaced; other saves fall back to the
                            // submitted setting's id.
                            trackSettingChange(it)
                        } ?: trackSettingChange(setting.id)
                    }
                )
        }
    }

    /**
     * Rebuilds the map from a snapshot so the new key takes the old key's position. If oldId is
     * absent, newItem is simply appended.
     */
    private fun replaceItemInPlace(oldId: String, newId: String, newItem: SettingListItem) {
        val entries = settingItems.toList()
        settingItems.clear()
        entries.forEach { (key, item) ->
            if (key == oldId) settingItems[newId] = newItem else settingItems[key] = item
        }
        // Needed when newId was already a key later in the snapshot: the loop would then put the
        // stale item back, and this line makes newItem the final value.
        settingItems[newId] = newItem
    }

    private fun trackSettingChange(itemId: String) {
        // Does nothing when the id is missing or belongs to a title row.
        val setting = settingItems[itemId] as? SettingListItem.Setting
        if(setting != null) {
            // Dropdown changes are reported under the group key, because the selected option's row
            // changes with each save; other rows are reported under their own setting id.
            val trackId = if(setting.controlType == DROP_DOWN_CONTROL_TYPE) setting.groupId else setting.settingId
            analytics.trackEvent(AnalyticsEvent.SettingChanged(setting.isSelected, trackId, setting.title))
        }
    }

    /**
     * Changes isSaving on the row stored in the map under this id, not on the argument. For a
     * default-length save the argument is a copy, and the stored row is the one that gets the
     * flag.
     */
    private fun updateSettingSavingState(setting: SettingListItem.Setting, isSaving: Boolean) {
        (settingItems[setting.id] as? SettingListItem.Setting)?.let { oldSetting ->
            oldSetting.isSaving = isSaving
        }

        // Relies on requestSettings having already set a view state; before that the !! would
        // throw.
        _viewState.value = _viewState.value!!.copy(
            items = settingItems.values.toList()
        )
    }

    private fun requestSettings() {
        // settingItems is not cleared here, so on a retry the rows that already exist keep their
        // positions and are overwritten.
        _viewState.value = SettingsViewState(
                title = "",
                items = listOf(),
                isLoading = true
        )

        compositeDisposable += userSettingsUseCase.getSettingCategory(categoryId)
            .applyIOtoUISchedulers(threadProvider)
            .map { result ->
                result.groups.forEach {  settingGroup ->

                    if(settingGroup.controlType == DROP_DOWN_CONTROL_TYPE) {
                        // Title rows use the bare group key, so they cannot share a key with
                        // setting rows, which always append a setting id.
                        settingItems[settingGroup.key] = SettingListItem.GroupTitle(settingGroup.title, settingGroup.description)

                        //Save our list for our drop down and add selected value to our list
                        proxyLengthList = settingGroup.settings

                        // Only the selected option becomes a row; if none is selected, the group
                        // shows just its title.
                        settingGroup.settings.forEach {  setting ->
                            if(setting.isSelected) {
                                val settingListItem = settingToListItem(settingGroup, setting)
                                settingItems[settingListItem.id] = settingListItem
                            }
                        }
                    } else {
                        settingItems[settingGroup.key] = SettingListItem.GroupTitle(settingGroup.title, settingGroup.description)

                        settingGroup.settings.forEach { setting ->
                            settingItems[settingToListItem(settingGroup, setting).id] = settingToListItem(settingGroup, setting)
                        }
                    }
                }

                // Returns the category title along with a snapshot of the rows, so onSuccess can
                // build the whole view state at once.
                Pair(result.title, settingItems.values.toList())
            }
            .subscribeBy(
                onError = { error ->
                    Timber.e(error)

                    _viewState.value = SettingsViewState(title = "", items = listOf(), isLoading = false, isError = true)
                },
                onSuccess = { result ->
                    _viewState.value = SettingsViewState(title = result.first, items = result.second, isLoading = false, isError = false)
                }
            )
    }

    /**
     * Row id is group key followed by setting id: group "notif" with setting "email" gives
     * "notifemail". isSingleSelect is true only when the group's inputType equals
     * SettingsInputType.SINGLE.type.
     */
    private fun settingToListItem(group: SettingGroup, setting: Setting): SettingListItem.Setting {
        return SettingListItem.Setting(
            id = "${group.key}${setting.id}",
            settingId = setting.id,
            groupId = group.key,
            title = setting.title,
            desc = setting.description,
            isSelected = setting.isSelected,
            isSaving = false,
            isSingleSelect = SettingsInputType.SINGLE.type == group.inputType,
            controlType = group.controlType,
            note = group.note
        )
    }

    companion object {
        /**
         * Compared with each group's controlType to decide whether it is drawn as a dropdown.
         */
        const val DROP_DOWN_CONTROL_TYPE = "dropdown"
    }
}
