/*
 * Loads an auction's audio by VIN as a single AudioItem that never errors.
 */
package com.aldavex.android.repo.repositories.audio

import com.aldavex.android.remote.api.AudioApi
import com.aldavex.android.repo.model.audio.AudioItem
import com.aldavex.android.repo.providers.audio.AudioUseCase
import io.reactivex.Single

class AuctionDetailAudioUseCase(
        val api: AudioApi
) : AudioUseCase {
    override fun getAudioFile(vin: String): Single<AudioItem> {
        // Keeps only the first file's link; missing data, an empty file list or a failed call all
        // yield a default AudioItem.
        return api.getAuctionAudio(vin)
                .map { it.data?.let { data ->
                    AudioItem(data.vin, data.audioFiles[0].link)
                }
                        ?: AudioItem() }
                .onErrorReturn { AudioItem() }
    }
}
