package com.aldavex.android.core.base

/**
 * Loading flags, both false by default: whether a load is running and whether the list is empty.
 */
data class ListViewState(val listEmpty: Boolean = false, val inProgress: Boolean = false)
