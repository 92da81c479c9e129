/*
 * Converts a condition report section and its questions between JSON and CRV2Section, passing each
 * question to a single CRV2QuestionMapper created per call. Question order is preserved in both
 * directions. Going out, the id, name, version, confirmed flag and read-only flag are copied
 * directly. Coming in, each is set only when present, so a null keeps the constructor's default.
 */
package com.aldavex.android.repo.mappers.conditionreport.conditionreportv2

import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2SectionJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Question
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Section

class CRV2SectionMapper :
    APIMappable<CRV2Section,
            CRV2SectionJson> {
    override fun toAPIModel(domainModel: CRV2Section): CRV2SectionJson {
        val questionMapper = CRV2QuestionMapper()
        val questions = domainModel.questions.map {
            questionMapper.toAPIModel(it)!!
        }

        return CRV2SectionJson(
            sectionId = domainModel.sectionId,
            sectionName = domainModel.sectionName,
            sectionVersion = domainModel.sectionVersion,
            confirmedSection = domainModel.confirmedSection,
            readOnly = domainModel.readOnly,
            questions = questions
        )
    }

    /**
     * An exception from any question, such as a TEXT question with no answers, propagates and
     * aborts the whole section.
     */
    override fun fromAPIModel(apiModel: CRV2SectionJson): CRV2Section {
        val questionMapper = CRV2QuestionMapper()
        val crv2Questions = mutableListOf<CRV2Question>()

        // map is used only for its side effect of appending in order, and its result is discarded.
        apiModel.questions.map {
            crv2Questions.add(questionMapper.fromAPIModel(it)!!)
        }

        val crv2Section = CRV2Section()
        crv2Section.questions = crv2Questions

        apiModel.sectionId?.let {
            crv2Section.sectionId = it
        }
        apiModel.sectionName?.let {
            crv2Section.sectionName = it
        }
        apiModel.sectionVersion?.let {
            crv2Section.sectionVersion = it
        }
        apiModel.confirmedSection?.let {
            crv2Section.confirmedSection = it
        }
        apiModel.readOnly?.let {
            crv2Section.readOnly = it
        }

        return crv2Section
    }

}
