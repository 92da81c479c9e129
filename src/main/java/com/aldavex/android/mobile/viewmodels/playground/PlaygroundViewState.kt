/*
 * State for the playground screen; data defaults to an empty string.
 */
package com.aldavex.android.mobile.viewmodels.playground

data class PlaygroundViewState(
    val data: String = ""
)
