/*
 * Maps a CRV1 question between its domain and JSON forms, field by field, with no state kept
 * between calls.
 */
package com.aldavex.android.repo.mappers.conditionreport.conditionreportv1

import com.aldavex.android.remote.model.conditionreport.conditionreportv1.CRV1QuestionJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.conditionreport.conditionreportv1.CRV1Question

internal class CRV1QuestionMapper : APIMappable<CRV1Question, CRV1QuestionJson> {

    /**
     * All ten fields are copied unchanged, including the three that the reverse mapping treats as
     * optional.
     */
    override fun toAPIModel(domainModel: CRV1Question): CRV1QuestionJson {
        return CRV1QuestionJson(
            id = domainModel.id,
            sortOrder = domainModel.sortOrder,
            title = domainModel.title,
            disclosure = domainModel.disclosure,
            questionText = domainModel.questionText,
            subsectionId = domainModel.subsectionId,
            example = domainModel.example,
            yesNo = domainModel.yesNo,
            yellowLight = domainModel.yellowLight,
            carfaxAnnouncement = domainModel.carfaxAnnouncement
        )
    }

    override fun fromAPIModel(apiModel: CRV1QuestionJson): CRV1Question {
        return CRV1Question(
            id = apiModel.id,
            sortOrder = apiModel.sortOrder,
            title = apiModel.title,
            disclosure = apiModel.disclosure,
            subsectionId = apiModel.subsectionId,
            example = apiModel.example,
            yellowLight = apiModel.yellowLight
        ).apply {
            // Question text, yes/no and the carfax announcement may be null in the JSON. Each is
            // written onto the domain object only when present, so a null keeps the domain
            // constructor's default instead of overwriting it.
            apiModel.questionText?.let {
                this.questionText = it
            }
            apiModel.yesNo?.let {
                this.yesNo = it
            }
            apiModel.carfaxAnnouncement?.let {
                this.carfaxAnnouncement = it
            }
        }
    }
}
