/*
 * One filter row: a group header, or a sub item with a mutable checked flag.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel

data class FilterOptionItem(
  val filterType: String,
  val groupTitle: String = "",
  val isSubItem: Boolean = false,
  val title: String = "",
  var isChecked: Boolean = false
)
