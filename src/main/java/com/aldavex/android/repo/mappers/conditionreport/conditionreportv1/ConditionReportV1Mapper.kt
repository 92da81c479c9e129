/*
 * Heads the V1 condition report mapping chain. A report is converted by mapping its sections,
 * which in turn map their subsections and then their questions.
 */
package com.aldavex.android.repo.mappers.conditionreport.conditionreportv1

import com.aldavex.android.remote.model.conditionreport.conditionreportv1.ConditionReportV1Json
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.conditionreport.conditionreportv1.ConditionReportV1

internal class ConditionReportV1Mapper : APIMappable<ConditionReportV1, ConditionReportV1Json> {

    override fun toAPIModel(domainModel: ConditionReportV1): ConditionReportV1Json {
        // The report holds only sections, so the whole conversion is the section list mapped in
        // order, with a new section mapper for each call.
        val mapper = CRV1SectionMapper()

        return ConditionReportV1Json(
            sections = domainModel.sections.map { mapper.toAPIModel(it) }
        )
    }

    override fun fromAPIModel(apiModel: ConditionReportV1Json): ConditionReportV1 {
        val mapper = CRV1SectionMapper()

        return ConditionReportV1(
            sections = apiModel.sections.map { mapper.fromAPIModel(it) }
        )
    }
}
