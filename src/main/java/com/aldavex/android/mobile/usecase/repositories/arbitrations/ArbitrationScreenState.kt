/*
 * Screen state holding a title, loading and finish flags, and an error; defaults to idle with
 * Clear.
 */
package com.aldavex.android.mobile.usecase.repositories.arbitrations

data class ArbitrationScreenState(
    val titleState: String = "",
    val isLoading: Boolean = false,
    val shouldFinish: Boolean = false,
    val errorState: ErrorState = ErrorState.Clear
)
