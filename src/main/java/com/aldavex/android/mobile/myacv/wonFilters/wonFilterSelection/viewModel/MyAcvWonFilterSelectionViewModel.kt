/*
 * Keeps one view state for the won-filter selection screen: loading flag, selected filter type,
 * option list and single-selection flag. Construction seeds a loading state and fetches options
 * asynchronously. UI events mutate option items in place and republish the state; Done, Back and
 * Search first pass the list to WonFiltersManager, then emit navigation.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.myacv.wonFilters.WonFiltersManager
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel.Navigation
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel.WonFilterNavigation

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * [androidx.lifecycle.ViewModel] for the My ACV Won Filter Selection screen. Contains logic to deal
 * with clicks from the View.
 */
class MyAcvWonFilterSelectionViewModel(
  private val wonFiltersManager: WonFiltersManager,
  private val threadProvider: ThreadProvider,
  private val errorReportingProvider: ErrorReportingProvider
) : SingleViewStateBaseViewModel<WonFilterSelectionViewState, WonFilterSelectionUIEvent>() {

  init {
    // The state is set before fetching because the fetch handlers derive their states by copying
    // it.
    _viewState.value = WonFilterSelectionViewState(
      true, wonFiltersManager.getSelectedFilterType(), emptyList(), wonFiltersManager.getOptionSelectionType()
    )
    fetchFilterOptions()
  }

  override fun handleUIEvent(event: WonFilterSelectionUIEvent) {
    when (event) {
      is WonFilterSelectionUIEvent.FilterOptionSelected -> {
        _viewState.value?.filterOptionsList?.let {
          // Single selection: every item is rechecked, so clicking option B while A is checked
          // leaves only B checked.
          if (_viewState.value!!.singleOptionSelection) {
            it.forEach { filterOptionListItem ->
              filterOptionListItem.isChecked = isFilterEqual(filterOptionListItem, event.filterOptionSelected)
            }
          } else {
            // Multi selection: matching items get the inverse of the clicked item's isChecked, so
            // clicking an unchecked item checks it.
            val changedList = it.filter { filterOptionListItem -> isFilterEqual(filterOptionListItem, event.filterOptionSelected) }
            changedList.forEach { changedFilterOptionListItem ->
                changedFilterOptionListItem.isChecked = !event.filterOptionSelected.isChecked
            }
          }
          // The copy holds the same list instance, mutated in place; reassigning the value is what
          // publishes the change.
          _viewState.value = _viewState.value?.copy(filterOptionsList = it)
        }
      }
      is WonFilterSelectionUIEvent.DoneButtonClicked -> {
        // The current checks are saved before GoBack is emitted; a null list skips only the
        // saving, not the navigation.
        _viewState.value?.filterOptionsList?.let { wonFiltersManager.setSelectedFilterOptions(it) }
        _viewEvent.value = Navigation.GoBack
      }
      is WonFilterSelectionUIEvent.ResetButtonClicked -> {
        _viewState.value?.filterOptionsList?.let {
          it.forEach { filterOption -> filterOption.isChecked = false }
          // Also clears the manager's stored selection for the current filter type.
          wonFiltersManager.resetSelectedFiltersForCurrentFilterType()
          _viewState.value = _viewState.value?.copy(filterOptionsList = it)
        }
      }
      is WonFilterSelectionUIEvent.BackButtonClicked -> {
        // Back behaves like Done.
        _viewState.value?.filterOptionsList?.let { wonFiltersManager.setSelectedFilterOptions(it) }
        _viewEvent.value = Navigation.GoBack
      }
      is WonFilterSelectionUIEvent.SearchInputClicked -> {
        _viewState.value?.filterOptionsList?.let { wonFiltersManager.setCurrentFilterOptions(it) }
        _viewEvent.value = Navigation.Navigate(WonFilterNavigation.FILTER_SEARCH)
      }
    }
  }

  private fun fetchFilterOptions() {
    // On error the failure is reported and loading ends with the list still empty.
    compositeDisposable += wonFiltersManager.getWonFilterOptions()
      .applyIOtoUISchedulers(threadProvider)
      .subscribeBy(
        onSuccess = { filterOptionsList ->
          _viewState.value = _viewState.value?.copy(
            isLoading = false,
            filterOptionsList = filterOptionsList
          )
        },
        onError = {
          errorReportingProvider.reportError(it)
          _viewState.value = _viewState.value?.copy(
            isLoading = false,
          )
        }
      )
  }


}
