/*
 * Snapshot of won-filter selection; by default the filter type is empty, selection is multi-option
 * and both option lists are empty.
 */
package com.aldavex.android.mobile.myacv.wonFilters

import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.FilterOptionItem

data class WonFilterSelectedState(
    val currentFilterType: String = "",
    val singleOptionSelection: Boolean = false,
    val currentFilterOptions: List<FilterOptionItem> = listOf(),
    val selectedFilters: ArrayList<FilterOptionItem> = arrayListOf()
)
