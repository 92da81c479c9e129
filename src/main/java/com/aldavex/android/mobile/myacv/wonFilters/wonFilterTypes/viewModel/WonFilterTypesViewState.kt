package com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.viewModel

/**
 * View state for the won filter types screen
 */
data class WonFilterTypesViewState(val isLoading: Boolean, val filterTypesList: List<FilterTypeListItem>)
