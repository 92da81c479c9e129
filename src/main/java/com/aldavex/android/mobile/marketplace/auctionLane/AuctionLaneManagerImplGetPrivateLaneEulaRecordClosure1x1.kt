/*
 * Maps a lane EULA record response into the Success variant of LaneEulaRecordResult.
 */
package com.aldavex.android.mobile.marketplace.auctionLane

import com.aldavex.android.mobile.marketplace.auctionLane.models.LaneEulaRecordResult
import com.aldavex.android.remote.model.customeula.LaneRecordResponse

internal object AuctionLaneManagerImplGetPrivateLaneEulaRecordClosure1x1 : (LaneRecordResponse) -> LaneEulaRecordResult {
    /**
     * Copies laneId, eulaText and eulaVersion unchanged, so this mapping never yields a
     * non-Success result.
     */
    override fun invoke(response: LaneRecordResponse): LaneEulaRecordResult =
        LaneEulaRecordResult.Success(response.laneId, response.eulaText, response.eulaVersion)
}
