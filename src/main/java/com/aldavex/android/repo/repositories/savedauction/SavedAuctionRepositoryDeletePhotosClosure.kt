/*
 * Unwraps an envelope to its EmptyResponse payload, returning null when the envelope carries no
 * data.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.empty.EmptyResponse

internal object SavedAuctionRepositoryDeletePhotosClosure : (ApiEnvelope<out EmptyResponse>) -> EmptyResponse? {
    override fun invoke(response: ApiEnvelope<out EmptyResponse>) = response.data
}
