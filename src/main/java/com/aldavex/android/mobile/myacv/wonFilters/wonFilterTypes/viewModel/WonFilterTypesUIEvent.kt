package com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.viewModel

/**
 * Screen actions sent to handleUIEvent; FilterTypeSelected carries the chosen type as a string.
 */
sealed class WonFilterTypesUIEvent {
    data class FilterTypeSelected(val selectedFilterType: String) : WonFilterTypesUIEvent()
    object BackButtonClicked: WonFilterTypesUIEvent()
    object DoneButtonClicked: WonFilterTypesUIEvent()
}
