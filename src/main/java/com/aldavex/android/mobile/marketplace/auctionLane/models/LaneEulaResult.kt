/*
 * Either the accepted state of a lane's EULA, or a marker that the lane is not private.
 */
package com.aldavex.android.mobile.marketplace.auctionLane.models

sealed class LaneEulaResult {
    data class Success(
        val isAccepted: Boolean,
        val laneId: String
    ) : LaneEulaResult()
    
    object NotPrivateLane : LaneEulaResult()
}
