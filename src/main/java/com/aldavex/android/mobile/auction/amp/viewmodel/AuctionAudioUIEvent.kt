/*
 * Events the auction audio screen sends to its view model: one asks for the audio of a VIN, three
 * report that playback started, paused or ended.
 */
package com.aldavex.android.mobile.auction.amp.viewmodel

sealed class AuctionAudioUIEvent {
    data class LoadAudio(val vin: String) : AuctionAudioUIEvent()
    data class AudioStarted(val vin: String, val auctionID: String, val auctionStatus: String, val floorPrice: Int) : AuctionAudioUIEvent()
    data class AudioPaused(val vin: String, val auctionID: String, val auctionStatus: String) : AuctionAudioUIEvent()
    data class AudioEnded(val vin: String, val auctionID: String, val auctionStatus: String) : AuctionAudioUIEvent()

}
