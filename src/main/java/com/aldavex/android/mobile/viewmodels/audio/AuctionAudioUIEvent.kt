/*
 * Describes the events an auction audio player sends to its view model, each keyed by the
 * vehicle's vin. Started, paused and ended also carry the auction id and status, only AudioStarted
 * carries the floor price, and LoadAudio needs just the vin.
 */
package com.aldavex.android.mobile.viewmodels.audio

sealed class AuctionAudioUIEvent {
    data class AudioStarted(
            val vin: String,
            val auctionID: String,
            val auctionStatus: String,
            val floorPrice: Int
    ): AuctionAudioUIEvent()

    data class AudioPaused(
            val vin: String,
            val auctionID: String,
            val auctionStatus: String
    ): AuctionAudioUIEvent()

    data class AudioEnded(
            val vin: String,
            val auctionID: String,
            val auctionStatus: String
    ): AuctionAudioUIEvent()

    data class LoadAudio(
            val vin: String
    ): AuctionAudioUIEvent()
}
