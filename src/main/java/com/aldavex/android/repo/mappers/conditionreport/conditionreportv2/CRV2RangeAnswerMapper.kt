/*
 * Converts a range answer between JSON and CRV2RangeAnswer, covering the minimum and maximum
 * labels, values, suffixes and placeholders plus the data type and required flag. Going out, all
 * ten fields are copied one to one. Coming in, each is set only when the JSON supplies it, so a
 * missing field keeps the constructor's default. The two bounds are copied independently, and
 * nothing here checks that the minimum lies below the maximum or matches the data type.
 */
package com.aldavex.android.repo.mappers.conditionreport.conditionreportv2

import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2RangeAnswerJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2RangeAnswer

class CRV2RangeAnswerMapper: CRV2AnswerMapper(), APIMappable<CRV2RangeAnswer, CRV2RangeAnswerJson> {
    override fun toAPIModel(domainModel: CRV2RangeAnswer): CRV2RangeAnswerJson {
        return CRV2RangeAnswerJson(
            dataType = domainModel.dataType,
            maxLabel = domainModel.maxLabel,
            maxValue = domainModel.maxValue,
            minLabel = domainModel.minLabel,
            minValue = domainModel.minValue,
            maxSuffix = domainModel.maxSuffix,
            minSuffix = domainModel.minSuffix,
            maxPlaceholder = domainModel.maxPlaceholder,
            minPlaceholder = domainModel.minPlaceholder,
            required = domainModel.required,
        )
    }

    /**
     * A JSON with only minValue set yields a model whose maxValue and every other field are still
     * the constructor's defaults.
     */
    override fun fromAPIModel(apiModel: CRV2RangeAnswerJson): CRV2RangeAnswer {
        val crv2RangeAnswer = CRV2RangeAnswer()
        apiModel.dataType?.let {
            crv2RangeAnswer.dataType = it
        }
        apiModel.maxLabel?.let {
            crv2RangeAnswer.maxLabel = it
        }
        apiModel.maxValue?.let {
            crv2RangeAnswer.maxValue = it
        }
        apiModel.minLabel?.let {
            crv2RangeAnswer.minLabel = it
        }
        apiModel.minValue?.let {
            crv2RangeAnswer.minValue = it
        }
        apiModel.maxSuffix?.let {
            crv2RangeAnswer.maxSuffix = it
        }
        apiModel.minSuffix?.let {
            crv2RangeAnswer.minSuffix = it
        }
        apiModel.maxPlaceholder?.let {
            crv2RangeAnswer.maxPlaceholder = it
        }
        apiModel.minPlaceholder?.let {
            crv2RangeAnswer.minPlaceholder = it
        }
        apiModel.required?.let {
            crv2RangeAnswer.required = it
        }
        return crv2RangeAnswer
    }
}
