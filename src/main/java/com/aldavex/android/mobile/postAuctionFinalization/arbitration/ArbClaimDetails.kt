/*
 * Holds one arbitration complaint's id, question title, feedback and evidence list, which defaults
 * to empty.
 */
package com.aldavex.android.mobile.postAuctionFinalization.arbitration

import com.aldavex.android.remote.model.arbitrations.Evidence

data class ArbClaimDetails(
    val complaintId: Int,
    val questionTitle: String,
    val feedback: String,
    val evidences: List<Evidence> = listOf()
)
