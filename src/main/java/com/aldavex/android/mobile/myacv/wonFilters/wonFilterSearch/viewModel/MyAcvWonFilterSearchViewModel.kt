/*
 * Runs the won-filter search screen. Typing filters the manager's current options into the view
 * state. Tapping an option flips the checked flag of matching items in that list. Done hands the
 * searched list back to the manager and navigates to the filter types page.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterSearch.viewModel

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.mobile.myacv.wonFilters.WonFiltersManager
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel.Navigation
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel.WonFilterNavigation
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.isFilterEqual

class MyAcvWonFilterSearchViewModel(private val wonFiltersManager : WonFiltersManager):
    SingleViewStateBaseViewModel<SearchFilterOptionsViewState, SearchFilterOptionsUIEvent>(){
    override fun handleUIEvent(event: SearchFilterOptionsUIEvent) {
        when(event){
            is SearchFilterOptionsUIEvent.SearchTextChanged -> {
                // Each search starts from the manager's full current options rather than the
                // previous results, so deleting characters widens the list again.
                val newFilterOptionsList = wonFiltersManager.getCurrentFilterOptions()
                    .filter {
                        // The match is case-sensitive and the query is not trimmed, and an empty
                        // query keeps every option.
                        it.title.trim().contains(event.text)
                    }

                _viewState.value = SearchFilterOptionsViewState(searchOptionsList = newFilterOptionsList)
            }
            is SearchFilterOptionsUIEvent.FilterOptionSelected -> {
                // If no search has produced a state yet, a selection is ignored.
                _viewState.value?.searchOptionsList?.let { searchOptionsList ->
                    val searchResults = searchOptionsList.filter {
                        isFilterEqual(it, event.filterOptionSelected)
                    }
                    searchResults.forEach {
                        // Each match takes the opposite of the tapped item's flag, e.g. tapping an
                        // unchecked item checks every equal item.
                        it.isChecked = !event.filterOptionSelected.isChecked
                    }
                    // The full list is kept; only the matching items have their checked state toggled
                    _viewState.value = _viewState.value?.copy(searchOptionsList = searchOptionsList)
                }
            }
            is SearchFilterOptionsUIEvent.DoneButtonClicked -> {
                // Only the searched list is handed over. With no state, nothing is saved, but
                // navigation still happens.
                _viewState.value?.searchOptionsList?.let {
                    wonFiltersManager.setSelectedFilterOptions(it)
                }
                _viewEvent.value = Navigation.Navigate(WonFilterNavigation.FILTER_TYPES)
            }
        }
    }
}
