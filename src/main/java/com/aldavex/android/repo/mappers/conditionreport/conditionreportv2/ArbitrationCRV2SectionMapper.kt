/*
 * Converts an arbitration section from the remote model into the shared CRV2Section domain type,
 * in one direction only. Each question keeps just its id, title and tag definition, and every
 * other question field is left to the CRV2Question constructor's defaults.
 */
package com.aldavex.android.repo.mappers.conditionreport.conditionreportv2

import com.aldavex.android.remote.model.arbitrations.ArbitrationCRV2Section
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Question
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Section

class ArbitrationCRV2SectionMapper {
    fun fromAPIModel(apiModel: ArbitrationCRV2Section): CRV2Section {
        val crv2Questions = apiModel.questions.map {
            CRV2Question(
                questionId = it.questionId,
                questionTitle = it.questionTitle,
                tag_definition = it.tagDefinition
            )
        }
        return CRV2Section(sectionId = apiModel.sectionId, sectionName = apiModel.sectionName, questions = crv2Questions)
    }
}
