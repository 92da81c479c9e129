/*
 * Fetches the audio for a vin and maps its first file link into an AudioItem; missing data, an
 * empty file list or any error yields an empty AudioItem.
 */
package com.aldavex.android.mobile.auction.amp

import com.aldavex.android.remote.api.AudioApi
import io.reactivex.Single

class AuctionDetailAudioUseCase(val api: AudioApi): AudioUseCase {

    override fun getAudioFile(vin: String): Single<AudioItem> {
        return api.getAuctionAudio(vin)
            .map {
                if (it.data != null) {
                    AudioItem(it.data!!.vin, it.data!!.audioFiles[0].link)
                } else {
                    AudioItem()
                }
            }.onErrorReturn { AudioItem() }
    }
}
