/*
 * Events sent from the search screen to its view model: query text changes, a tap carrying the
 * tapped option, and the Done press.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterSearch.viewModel

import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.FilterOptionItem

sealed class SearchFilterOptionsUIEvent{
    data class SearchTextChanged(val text: String) : SearchFilterOptionsUIEvent()
    data class FilterOptionSelected(val filterOptionSelected : FilterOptionItem) : SearchFilterOptionsUIEvent()
    object DoneButtonClicked : SearchFilterOptionsUIEvent()
}
