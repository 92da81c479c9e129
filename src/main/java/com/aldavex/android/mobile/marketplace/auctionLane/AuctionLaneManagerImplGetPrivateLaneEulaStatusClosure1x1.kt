/*
 * Maps a lane EULA acceptance response into LaneEulaResult.Success.
 */
package com.aldavex.android.mobile.marketplace.auctionLane

import com.aldavex.android.mobile.marketplace.auctionLane.models.LaneEulaResult
import com.aldavex.android.remote.model.customeula.LaneAcceptanceResponse

internal object AuctionLaneManagerImplGetPrivateLaneEulaStatusClosure1x1 : (LaneAcceptanceResponse) -> LaneEulaResult {
    /**
     * The argument order is accepted first, then laneId, and the mapping always yields Success.
     */
    override fun invoke(response: LaneAcceptanceResponse): LaneEulaResult =
        LaneEulaResult.Success(response.accepted, response.laneId)
}
