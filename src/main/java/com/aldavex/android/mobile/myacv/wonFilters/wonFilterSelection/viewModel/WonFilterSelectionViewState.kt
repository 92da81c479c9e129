/*
 * Holds what the filter selection screen renders: loading flag, chosen filter type, options and
 * selection mode.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel

data class WonFilterSelectionViewState(
    val isLoading: Boolean,
    val selectedFilterType: String,
    val filterOptionsList: List<FilterOptionItem>,
    val singleOptionSelection: Boolean
)
