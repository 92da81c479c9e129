/*
 * Search screen state: the options matching the query, with their checked flags.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterSearch.viewModel

import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.FilterOptionItem

data class SearchFilterOptionsViewState (val searchOptionsList : List<FilterOptionItem>)
