/*
 * Converts a condition report update between its domain and JSON forms. User, dealer, confirmed
 * sections and saved auction id are copied directly, and the nested condition report is handed to
 * ConditionReportV2Mapper in both directions.
 */
package com.aldavex.android.repo.mappers.conditionreport.conditionreportupdate

import com.aldavex.android.remote.model.conditionreport.conditionreportupdate.ConditionReportUpdateJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.mappers.conditionreport.conditionreportv2.ConditionReportV2Mapper
import com.aldavex.android.repo.model.conditionreport.conditionreportupdate.ConditionReportUpdate

internal class ConditionReportUpdateMapper : APIMappable<ConditionReportUpdate, ConditionReportUpdateJson> {


    override fun toAPIModel(domainModel: ConditionReportUpdate): ConditionReportUpdateJson {
        // A new V2 mapper is made on each call, because this class keeps no state of its own.
        val conditionReportV2Mapper = ConditionReportV2Mapper()

        return ConditionReportUpdateJson(
            userId = domainModel.userId,
            dealerId = domainModel.dealerId,
            conditionReport = null,
            confirmedSections = domainModel.confirmedSections,
            savedAuctionId = domainModel.savedAuctionId
        ).apply {
            // The JSON starts with no report and only gets one when the domain model has one, so a
            // missing report is sent as null.
            domainModel.conditionReport?.let {
                this.conditionReport = conditionReportV2Mapper.toAPIModel(it)
            }
        }
    }

    override fun fromAPIModel(apiModel: ConditionReportUpdateJson): ConditionReportUpdate {
        val conditionReportV2Mapper = ConditionReportV2Mapper()

        return ConditionReportUpdate(
            userId = apiModel.userId,
            dealerId =  apiModel.dealerId,
            confirmedSections = apiModel.confirmedSections,
            savedAuctionId =  apiModel.savedAuctionId
        ).apply {
            // The constructor is not given a report. It is set only when the JSON carries one, so
            // otherwise the constructor's default stays.
            apiModel.conditionReport?.let {
                this.conditionReport = conditionReportV2Mapper.fromAPIModel(it)
            }
        }
    }

}
