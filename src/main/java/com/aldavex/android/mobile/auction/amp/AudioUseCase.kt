/*
 * Loads the audio item for a vin as a single asynchronous result.
 */
package com.aldavex.android.mobile.auction.amp

import io.reactivex.Single

interface AudioUseCase {
    fun getAudioFile(vin: String): Single<AudioItem>
}
