/*
 * Maps a CRV1 subsection and its list of questions in both directions, using CRV1QuestionMapper
 * for each question.
 */
package com.aldavex.android.repo.mappers.conditionreport.conditionreportv1

import com.aldavex.android.remote.model.conditionreport.conditionreportv1.CRV1SubsectionJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.conditionreport.conditionreportv1.CRV1Subsection

internal class CRV1SubsectionMapper : APIMappable<CRV1Subsection, CRV1SubsectionJson> {

    override fun toAPIModel(domainModel: CRV1Subsection): CRV1SubsectionJson {
        val mapper = CRV1QuestionMapper()
        // Title, id, sort order and affirmative are copied unchanged, and the questions keep their
        // order.
        return CRV1SubsectionJson(
            title = domainModel.title,
            id = domainModel.id,
            sortOrder = domainModel.sortOrder,
            affirmative = domainModel.affirmative,
            questions = domainModel.questions.map{ mapper.toAPIModel(it) }
        )
    }

    override fun fromAPIModel(apiModel: CRV1SubsectionJson): CRV1Subsection {
        val mapper = CRV1QuestionMapper()
        // Unlike the section mapper, sort order is passed through here with no default, so
        // whatever the JSON holds reaches the domain model.
        return CRV1Subsection(
            title = apiModel.title,
            id = apiModel.id,
            sortOrder = apiModel.sortOrder,
            affirmative = apiModel.affirmative,
            questions = apiModel.questions.map{ mapper.fromAPIModel(it) }
        )
    }
}
