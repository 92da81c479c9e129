/*
 * Maps a condition report update response to the domain condition report, and fails when the
 * response carries no data.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.remote.model.conditionreport.conditionreportv2.ConditionReportV2Json
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import com.aldavex.android.repo.mappers.conditionreport.conditionreportv2.ConditionReportV2Mapper
import com.aldavex.android.repo.model.conditionreport.conditionreportupdate.ConditionReportUpdate
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.ConditionReportV2

internal class SavedAuctionRepositorySaveConditionReportClosure(private val update: ConditionReportUpdate) : (ResponseEnvelope<ConditionReportV2Json>) -> ConditionReportV2 {
    override fun invoke(updateResponse: ResponseEnvelope<ConditionReportV2Json>): ConditionReportV2 {
        if (updateResponse.data == null) {
            // This throws Error, not Exception, and names the saved auction id taken from the
            // captured update.
            throw Error("Model response was null for updating saved auction: ${update.savedAuctionId}")
        }
        val mapper = ConditionReportV2Mapper()
        // The cast turns the nullable property checked above into the non-null type the mapper
        // takes, and each call creates a fresh mapper.
        return mapper.fromAPIModel(updateResponse.data as ConditionReportV2Json)
    }
}
