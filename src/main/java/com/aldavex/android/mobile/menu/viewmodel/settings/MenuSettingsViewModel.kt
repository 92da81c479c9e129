/*
 * Holds the menu settings screen state, starting from an empty state and, on setup, filling in the
 * title and the items the menu manager returns for the given option.
 */
package com.aldavex.android.mobile.menu.viewmodel.settings

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.mobile.menu.MenuHomeManager

class MenuSettingsViewModel constructor(private val menuHomeManager: MenuHomeManager) : SingleViewStateBaseViewModel<MenuSettingsViewState, MenuSettingsUIEvent>(){

    init {
        // Seeding a value here lets the copy below work, since a null value would make the safe
        // call set the state to null.
        _viewState.value = MenuSettingsViewState()
    }

    override fun handleUIEvent(event: MenuSettingsUIEvent) {
        when (event) {
            is MenuSettingsUIEvent.OnViewSetup -> {
                _viewState.value = _viewState.value?.copy(title = event.title, settingsItems = menuHomeManager.getMenuSettingsItems(event.settingsOption))
            }
        }
    }
}
