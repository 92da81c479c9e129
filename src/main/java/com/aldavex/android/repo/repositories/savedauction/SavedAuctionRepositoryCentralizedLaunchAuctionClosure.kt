/*
 * Takes the auction id out of a launch response envelope, returning null when the envelope has no
 * data or no id.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.remote.model.launchauction.LaunchAuctionResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope

internal object SavedAuctionRepositoryCentralizedLaunchAuctionClosure : (ResponseEnvelope<LaunchAuctionResponse>) -> Int? {
    override fun invoke(response: ResponseEnvelope<LaunchAuctionResponse>) = response.data?.auctionId
}
