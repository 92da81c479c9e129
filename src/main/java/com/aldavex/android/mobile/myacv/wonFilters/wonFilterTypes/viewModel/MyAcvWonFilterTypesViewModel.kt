/*
 * Drives the won filter types screen, starting in a loading state with an empty list. It loads the
 * filter types once and keeps following the manager's selection state, with both streams running
 * on IO and delivering on the UI thread. Both subscriptions are held in compositeDisposable.
 * Choosing a type records it in the manager and then navigates to filter selection, while back and
 * done both go back. Each selection update rewrites the listed items' descriptions from the
 * selected options.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.viewModel

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.myacv.wonFilters.WonFiltersManager
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel.Navigation
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel.WonFilterNavigation
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.FilterOptionItem
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class MyAcvWonFilterTypesViewModel(private val platformResources: PlatformResources, private val wonFilterManager: WonFiltersManager, private val threadProvider: ThreadProvider, private val errorReportingProvider: ErrorReportingProvider) :
    SingleViewStateBaseViewModel<WonFilterTypesViewState, WonFilterTypesUIEvent>() {

    /**
     * The preset state must be set before either stream starts, since their callbacks copy the
     * current state or use it with !!.
     */
    init {
        // Preset State
        _viewState.value = WonFilterTypesViewState(true, listOf())
        fetchFilterTypes()
        observeWonFilterScreenState()
    }

    override fun handleUIEvent(event: WonFilterTypesUIEvent) {
        when (event) {
            is WonFilterTypesUIEvent.FilterTypeSelected -> {
                // The choice is stored in the manager before the navigation event is emitted.
                wonFilterManager.setSelectedFilterType(event.selectedFilterType)
                _viewEvent.value = Navigation.Navigate(WonFilterNavigation.FILTER_SELECTION)
            }
            is WonFilterTypesUIEvent.BackButtonClicked -> _viewEvent.value = Navigation.GoBack
            is WonFilterTypesUIEvent.DoneButtonClicked -> {
                _viewEvent.value = Navigation.GoBack
            }
        }
    }

    private fun fetchFilterTypes() {
        // On error, loading is cleared but the list stays as it was, which is empty at start. On
        // success, the list is replaced with the fetched list.
        compositeDisposable += wonFilterManager.getWonFilterTypes().applyIOtoUISchedulers(threadProvider).subscribeBy(
            onError = { throwable ->
                errorReportingProvider.reportError(throwable)
                _viewState.value = _viewState.value?.copy(isLoading = false)
            },
            onSuccess = { filterTypesList ->
                _viewState.value = _viewState.value?.copy(isLoading = false, filterTypesList = filterTypesList)
            }
        )
    }

    private fun observeWonFilterScreenState() {
        // Errors are only reported, and Rx ends the stream after onError, so later selection
        // changes are ignored.
        compositeDisposable += wonFilterManager.observeWonFilterSelectedState().applyIOtoUISchedulers(threadProvider).subscribeBy(
            onError = {
                errorReportingProvider.reportError(it)
            },
            onNext = {
                updateList(it.selectedFilters)
            }
        )
    }

    // Shows the selected option titles of each filter type, or "all" when none are selected
    private fun updateList(selectedFilters: List<FilterOptionItem>){
        // map is used only for its side effect, changing each item's description in place, and its
        // result is discarded.
        _viewState.value!!.filterTypesList.map {
            // For example, options titled East and West with filterType Region give the item
            // titled Region the text "East, West".
            val values = selectedFilters.filter { filterOptionItem -> filterOptionItem.filterType ==  it.title}.joinToString(", ") { filterOptionItem -> filterOptionItem.title }
            it.description = values

            // This is empty when no selected option's filterType equals the item's title.
            if(values.isEmpty())
                it.description = platformResources.getString(R.string.all)

        }

    }

}
