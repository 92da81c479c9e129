/*
 * Converts a whole condition report, with its template fields and sections, between JSON and
 * ConditionReportV2, passing each section to CRV2SectionMapper. The domain model keys sections by
 * id in a map, while the JSON lists them. Confirmed section ids are copied as given going out, but
 * coming in they are rebuilt from each section's confirmedSection flag, not read from the JSON.
 */
package com.aldavex.android.repo.mappers.conditionreport.conditionreportv2

import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2SectionJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.ConditionReportV2Json
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Section
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.ConditionReportV2

class ConditionReportV2Mapper:
    APIMappable<ConditionReportV2,
            ConditionReportV2Json> {
    override fun toAPIModel(domainModel: ConditionReportV2): ConditionReportV2Json {
        val sectionJsonMapper = CRV2SectionMapper()
        val sectionJsons = mutableListOf<CRV2SectionJson>()

        val confirmedSections = mutableListOf<Int>()

        // Only the map's values are sent, in its iteration order, so the JSON gets each section's
        // own sectionId, not its map key.
        domainModel.sections.map {
            sectionJsons.add(sectionJsonMapper.toAPIModel(it.value)!!)
        }

        domainModel.confirmedSections.map {
            confirmedSections.add(it)
        }

        return ConditionReportV2Json(
            templateId = domainModel.templateId,
            templateName = domainModel.templateName,
            templateVersion = domainModel.templateVersion,
            useToggleSwitch = domainModel.useToggleSwitch,
            sections = sectionJsons,
            confirmedSections = confirmedSections
        )
    }

    override fun fromAPIModel(apiModel: ConditionReportV2Json): ConditionReportV2 {
        val sectionJsonMapper = CRV2SectionMapper()
        // LinkedHashMap keeps server order. For ids [3, 5, 3], the second 3 replaces the first but
        // keeps its slot, giving keys 3 and 5, while a confirmed flag on both 3s adds 3 twice to
        // confirmedSections.
        val sections = LinkedHashMap<Int, CRV2Section>()
        val confirmedSections = mutableListOf<Int>()
        val conditionReportV2 = ConditionReportV2()

        apiModel.sections.map {
            val crv2Section = sectionJsonMapper.fromAPIModel(it)!!
            sections[crv2Section.sectionId] = crv2Section
            if (crv2Section.confirmedSection) {
                confirmedSections.add(crv2Section.sectionId)
            }
        }


        apiModel.templateId?.let {
            conditionReportV2.templateId = it
        }
        apiModel.templateName?.let {
            conditionReportV2.templateName = it
        }
        apiModel.templateVersion?.let {
            conditionReportV2.templateVersion = it
        }
        apiModel.useToggleSwitch?.let {
            conditionReportV2.useToggleSwitch = it
        }

        conditionReportV2.sections = sections
        conditionReportV2.confirmedSections = confirmedSections

        return conditionReportV2
    }
}
