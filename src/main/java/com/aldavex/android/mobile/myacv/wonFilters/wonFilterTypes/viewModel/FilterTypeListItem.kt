/*
 * Filter type row: a fixed title and a description that can be rewritten.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.viewModel

data class FilterTypeListItem(val title: String, var description: String)
