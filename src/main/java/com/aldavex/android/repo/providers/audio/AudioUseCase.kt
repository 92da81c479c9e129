/*
 * Fetches an audio item for a vehicle, identified by VIN, as a single Rx result.
 */
package com.aldavex.android.repo.providers.audio

import com.aldavex.android.repo.model.audio.AudioItem
import io.reactivex.Single

interface AudioUseCase {
    fun getAudioFile(vin: String): Single<AudioItem>
}
