/*
 * Holds a paged list's empty and in-progress flags, both false by default.
 */
package com.aldavex.android.core.arch.mvvm.livedata

data class ListViewState(
  val listEmpty: Boolean = false,
  val inProgress: Boolean = false
)
