/*
 * The result of a lane EULA record, which is one of three cases: its text and version for a lane,
 * an error whose message may be null, or a marker that the lane is not private.
 */
package com.aldavex.android.mobile.marketplace.auctionLane.models

sealed class LaneEulaRecordResult {
    data class Success(
        val laneId: String,
        val eulaText: String,
        val eulaVersion: Int
        
    ) : LaneEulaRecordResult()
    
    data class Error(
        val message: String?
        
    ) : LaneEulaRecordResult()
    
    object NotPrivateLane : LaneEulaRecordResult()
}
