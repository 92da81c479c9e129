/*
 * Pairs a vin with an audio url; both default to empty strings.
 */
package com.aldavex.android.repo.model.audio

data class AudioItem (val vin: String = "", val url: String = "")
