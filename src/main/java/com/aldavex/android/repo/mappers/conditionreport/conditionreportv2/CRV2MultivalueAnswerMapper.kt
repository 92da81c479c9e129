/*
 * Converts one multivalue answer between its JSON form and the CRV2MultivalueAnswer domain model.
 * Going out, all six fields are copied as they are. Coming in, each field is set only when the
 * JSON supplies it, so a null leaves the value from the no-argument constructor in place, and the
 * value field also ignores blank strings.
 */
package com.aldavex.android.repo.mappers.conditionreport.conditionreportv2

import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2MultivalueAnswerJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2MultivalueAnswer

class CRV2MultivalueAnswerMapper: CRV2AnswerMapper(),
    APIMappable<CRV2MultivalueAnswer, CRV2MultivalueAnswerJson> {
    override fun toAPIModel(domainModel: CRV2MultivalueAnswer): CRV2MultivalueAnswerJson {
        return CRV2MultivalueAnswerJson(
            displayName = domainModel.displayName,
            placeholder = domainModel.placeholder,
            required = domainModel.required,
            suffix = domainModel.suffix,
            type = domainModel.type,
            value = domainModel.value
        )
    }

    override fun fromAPIModel(apiModel: CRV2MultivalueAnswerJson): CRV2MultivalueAnswer {
        val crv2MultivalueAnswer = CRV2MultivalueAnswer()
        apiModel.displayName?.let {
            crv2MultivalueAnswer.displayName = it
        }
        apiModel.placeholder?.let {
            crv2MultivalueAnswer.placeholder = it
        }
        apiModel.required?.let {
            crv2MultivalueAnswer.required = it
        }
        apiModel.suffix?.let {
            crv2MultivalueAnswer.suffix = it
        }
        apiModel.type?.let {
            crv2MultivalueAnswer.type = it
        }

        // A blank value keeps the model's default value
        apiModel.value?.let {
            // isNotBlank treats whitespace as blank, so " " and "" both fall to the false branch
            // and leave the default, while " 4" is stored unchanged, spaces included.
            when (it.isNotBlank()) {
                true -> crv2MultivalueAnswer.value = it
                false -> Unit
            }
        }
        return crv2MultivalueAnswer
    }
}
