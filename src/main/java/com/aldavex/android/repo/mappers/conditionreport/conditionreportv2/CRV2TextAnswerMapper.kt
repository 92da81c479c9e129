/*
 * Converts a free-text answer between JSON and CRV2TextAnswer. Going out, value, placeholder and
 * required are copied as they are. Coming in, each is set only when the JSON supplies it, so a
 * null keeps the constructor's default, while an empty string is stored like any other value.
 */
package com.aldavex.android.repo.mappers.conditionreport.conditionreportv2

import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2TextAnswerJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2TextAnswer

class CRV2TextAnswerMapper: CRV2AnswerMapper(), APIMappable<CRV2TextAnswer, CRV2TextAnswerJson> {
    override fun toAPIModel(domainModel: CRV2TextAnswer): CRV2TextAnswerJson {
        return CRV2TextAnswerJson(
            value = domainModel.value,
            placeholder = domainModel.placeholder,
            required = domainModel.required
        )
    }

    override fun fromAPIModel(apiModel: CRV2TextAnswerJson): CRV2TextAnswer {
        val crv2TextAnswer = CRV2TextAnswer()
        apiModel.value?.let {
            crv2TextAnswer.value = it
        }
        apiModel.placeholder?.let {
            crv2TextAnswer.placeholder = it
        }
        apiModel.required?.let {
            crv2TextAnswer.required = it
        }

        return crv2TextAnswer
    }
}
