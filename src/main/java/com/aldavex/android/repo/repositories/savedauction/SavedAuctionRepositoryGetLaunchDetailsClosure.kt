/*
 * Unwraps the centralized launch details from their envelope, returning null when the envelope has
 * no data.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.remote.model.launchauction.CentralizedLaunchDetailsResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope

internal object SavedAuctionRepositoryGetLaunchDetailsClosure : (ResponseEnvelope<CentralizedLaunchDetailsResponse>) -> CentralizedLaunchDetailsResponse? {
    override fun invoke(response: ResponseEnvelope<CentralizedLaunchDetailsResponse>) = response.data
}
