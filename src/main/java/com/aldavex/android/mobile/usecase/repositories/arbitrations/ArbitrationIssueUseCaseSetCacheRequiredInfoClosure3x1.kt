/*
 * Fetches the extra arbitration sections for one auction, then passes them to a closure built from
 * the extended section map and the condition report. The Single emits that closure's result.
 */
package com.aldavex.android.mobile.usecase.repositories.arbitrations

import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Section
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.ConditionReportV2

import io.reactivex.Single

internal class ArbitrationIssueUseCaseSetCacheRequiredInfoClosure3x1 constructor(
    private val useCase: ArbitrationIssueUseCase,
    private val auctionId: String,
    private val extendedCRSections: MutableMap<Int, CRV2Section>,
    private val cr: ConditionReportV2
) : () -> Single<ConditionReportV2> {

    override fun invoke(): Single<ConditionReportV2> {
        val addExtendedSections = ArbitrationIssueUseCaseSetCacheRequiredInfoClosure3x1x1(extendedCRSections, cr)
        // The closure runs only on a successful response. An API error passes through map as the
        // Single's error.
        return useCase.arbitrationApi.getAdditionalArbitrationSections(auctionId)
            .map { addExtendedSections(it) }
    }
}
