/*
 * Holds the audio player's URL, visibility, load and error fields.
 */
package com.aldavex.android.mobile.viewmodels.audio

data class AuctionAudioViewState(
    val url: String = "",
    val loaded: Boolean = false,
    val errorMessage: String = "",
    val visible: Boolean = false,
)
