/*
 * Merges the sections of an arbitration condition-report response into an existing report and
 * returns the updated copy.
 */
package com.aldavex.android.mobile.usecase.repositories.arbitrations

import com.aldavex.android.remote.model.arbitrations.ArbitrationCRV2Response
import com.aldavex.android.repo.mappers.conditionreport.conditionreportv2.ArbitrationCRV2SectionMapper
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Section
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.ConditionReportV2

internal class ArbitrationIssueUseCaseSetCacheRequiredInfoClosure3x1x1(
    private val extendedCRSections: MutableMap<Int, CRV2Section>,
    private val cr: ConditionReportV2
) : ((ArbitrationCRV2Response) -> ConditionReportV2) {
    /**
     * Each mapped section is stored under its section id and replaces any existing entry. The map
     * passed in is changed in place and becomes the copy's sections itself.
     */
    override fun invoke(response: ArbitrationCRV2Response): ConditionReportV2 {
        val mapper = ArbitrationCRV2SectionMapper()
        for (section in response.data.sections) {
            val mappedSection = mapper.fromAPIModel(section)
            extendedCRSections[mappedSection.sectionId] = mappedSection
        }
        return cr.copy(sections = extendedCRSections)
    }
}
