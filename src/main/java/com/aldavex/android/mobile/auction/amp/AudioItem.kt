/*
 * Pairs a vin with an audio link; empty strings mean no audio.
 */
package com.aldavex.android.mobile.auction.amp

data class AudioItem(val vin: String = "", val url: String = "") {
}
