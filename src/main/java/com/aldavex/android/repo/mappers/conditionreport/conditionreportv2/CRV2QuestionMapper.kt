/*
 * Converts a condition report question and its answers between JSON and the CRV2Question domain
 * model. Both directions pick the answer mapper from questionType: TEXT and RANGE use only the
 * first answer, MULTIVALUED maps every answer in order, and any other type, including null, yields
 * an empty answer list. Going out, every scalar field is copied directly. Coming in, each one is
 * set only when the JSON has it, so a null keeps the constructor's default. A fresh answer mapper
 * is created for each answer converted.
 */
package com.aldavex.android.repo.mappers.conditionreport.conditionreportv2

import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2AnswerJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2MultivalueAnswerJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2QuestionJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2RangeAnswerJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2TextAnswerJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Answer
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2MultivalueAnswer
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Question
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2RangeAnswer
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2TextAnswer

class CRV2QuestionMapper:
    APIMappable<CRV2Question,
            CRV2QuestionJson> {
    override fun toAPIModel(domainModel: CRV2Question): CRV2QuestionJson {
        var answers = mutableListOf<CRV2AnswerJson>()

        // To extract the correct type, we'll depend on the type that's set. An empty value is possible.
        when {
            // Matching is exact and case-sensitive. For TEXT, first() throws
            // NoSuchElementException on an empty answer list, the cast throws ClassCastException
            // if the first answer is not a CRV2TextAnswer, and any further answers are dropped.
            domainModel.questionType == "TEXT" -> {
                answers.add(CRV2TextAnswerMapper().toAPIModel(domainModel.answer.first() as CRV2TextAnswer))
            }
            // RANGE has the same preconditions as TEXT, with CRV2RangeAnswer as the required
            // subtype.
            domainModel.questionType == "RANGE" -> {
                answers.add(CRV2RangeAnswerMapper().toAPIModel(domainModel.answer.first() as CRV2RangeAnswer))
            }
            // Every answer must be a CRV2MultivalueAnswer, because one of another subtype makes
            // the cast throw and aborts the whole question. An empty list gives an empty result.
            domainModel.questionType == "MULTIVALUED" -> {
                val mappedAnswers = domainModel.answer.map {
                    CRV2MultivalueAnswerMapper().toAPIModel(it as CRV2MultivalueAnswer)!!
                }
                answers += mappedAnswers
            }
        }

        // questionKey is always sent as an empty string rather than taken from the domain model,
        // and read_only is sent under the JSON name readOnly.
        return CRV2QuestionJson(
            questionId = domainModel.questionId,
            questionTitle = domainModel.questionTitle,
            questionSubTitle = domainModel.questionSubTitle,
            questionType = domainModel.questionType,
            selected = domainModel.selected,
            yellowLight = domainModel.yellowLight,
            carfaxDisclosure = domainModel.carfaxDisclosure,
            answerId = domainModel.answerId,
            complete = domainModel.complete,
            answer = answers,
            tag_definition = domainModel.tag_definition,
            readOnly = domainModel.read_only,
            questionKey = ""
        )
    }

    override fun fromAPIModel(apiModel: CRV2QuestionJson): CRV2Question {
        val crv2Question = CRV2Question()
        var answers = mutableListOf<CRV2Answer>()

        // To extract the correct type, we'll depend on the type that's set. An empty value is possible.
        when {
            // equals on a nullable String returns false for null, so a missing questionType falls
            // through every branch and leaves the answers empty.
            apiModel.questionType.equals("TEXT") -> {
                answers.add(CRV2TextAnswerMapper().fromAPIModel(apiModel.answer.first() as CRV2TextAnswerJson))
            }
            apiModel.questionType.equals("RANGE") -> {
                answers.add(CRV2RangeAnswerMapper().fromAPIModel(apiModel.answer.first() as CRV2RangeAnswerJson))
            }
            apiModel.questionType.equals("MULTIVALUED") -> {
                val mappedAnswers = apiModel.answer.map {
                    // Each JSON answer must be a CRV2MultivalueAnswerJson or the cast throws.
                    // Blank values inside it are handled by CRV2MultivalueAnswerMapper.
                    CRV2MultivalueAnswerMapper().fromAPIModel(it as CRV2MultivalueAnswerJson)!!
                }
                answers += mappedAnswers
            }
        }

        apiModel.questionId?.let {
            crv2Question.questionId = it
        }

        crv2Question.answer = answers

        apiModel.questionTitle?.let {
            crv2Question.questionTitle = it
        }
        apiModel.questionSubTitle?.let {
            crv2Question.questionSubTitle = it
        }
        apiModel.questionType?.let {
            crv2Question.questionType = it
        }
        apiModel.selected?.let {
            crv2Question.selected = it
        }
        apiModel.yellowLight?.let {
            crv2Question.yellowLight = it
        }
        apiModel.carfaxDisclosure?.let {
            crv2Question.carfaxDisclosure = it
        }
        apiModel.answerId?.let {
            crv2Question.answerId = it
        }
        apiModel.complete?.let {
            crv2Question.complete = it
        }

        apiModel.tag_definition?.let {
            crv2Question.tag_definition = it
        }

        apiModel.readOnly?.let {
            crv2Question.read_only = it
        }

        return crv2Question
    }

}
