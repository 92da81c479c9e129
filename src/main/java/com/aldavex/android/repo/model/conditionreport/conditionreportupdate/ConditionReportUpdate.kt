package com.aldavex.android.repo.model.conditionreport.conditionreportupdate

import com.aldavex.android.repo.model.conditionreport.conditionreportv2.ConditionReportV2

/**
 * Payload for submitting a condition report. The ids default to -1 and the report to null, so a
 * default-built instance carries no real user, dealer, auction or report until each field is set.
 */
class ConditionReportUpdate(
    /**
     * User Id - User submitting this condition report
     */
    var userId: Int = -1,

    /**
     * Seller Id - Dealer (represented by User ID), for whom the condition report is being submitted
     */
    var dealerId: Int = -1,

    /**
     * Condition Report being submitted
     */
    var conditionReport: ConditionReportV2? = null,

    /**
     * List of sections Ids that condition report is being submitted on.
     */
    var confirmedSections: List<Int> = emptyList(),

    /**
     * Auction Id - auction condition report is being submitted for
     */
    var savedAuctionId: Int = -1
)
