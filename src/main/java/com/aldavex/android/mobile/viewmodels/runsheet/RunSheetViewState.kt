/*
 * Single view-state flag telling the screen whether the request is loading.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class RunSheetViewState(
    val isLoading: Boolean
)
