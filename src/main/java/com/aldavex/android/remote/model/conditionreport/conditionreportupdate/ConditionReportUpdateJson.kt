/*
 * Serializable payload that pairs a user and a dealer with an optional condition report, the ids
 * of confirmed sections and a saved auction id, under snake_case JSON keys.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportupdate

import com.aldavex.android.remote.model.conditionreport.conditionreportv2.ConditionReportV2Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, missing condition_report and confirmed_sections keys fall back to null and an
 * empty list. The other three keys have no default, so each is required.
 */
@Serializable
data class ConditionReportUpdateJson(
    @SerialName("user_id")
    val userId: Int,
    @SerialName("dealer_id")
    val dealerId: Int,
    @SerialName("condition_report")
    var conditionReport: ConditionReportV2Json? = null,
    @SerialName("confirmed_sections")
    val confirmedSections: List<Int> = listOf(),
    @SerialName("saved_auction_id")
    val savedAuctionId: Int

)
