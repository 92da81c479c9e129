/*
 * Converts condition-report question JSON to and from CRV2QuestionJson, choosing the answer's
 * shape from question_type. deserialize reads the whole object as a JsonObject, decodes each field
 * with the default Json instance and builds the answer list. serialize writes the same thirteen
 * elements by index in descriptor order. The RANGE, TEXT and MULTIVALUED constants drive both
 * directions: a single answer object becomes a one-element list on read and its first element is
 * written back, while MULTIVALUED maps to a JSON array.
 */
package com.aldavex.android.remote.serializers.conditionreport

import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2AnswerJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2MultivalueAnswerJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2QuestionJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2RangeAnswerJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2TextAnswerJson
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Stateless singleton, so one instance serves every question and holds no data between calls.
 */
@ExperimentalSerializationApi
object CRV2QuestionSerializer : KSerializer<CRV2QuestionJson> {

    /**
     * question_type is matched against these strings exactly and case-sensitively; any other value
     * gives an empty answer list on read and no answer element on write.
     */
    const val RANGE = "RANGE"
    const val MULTIVALUED = "MULTIVALUED"
    const val TEXT = "TEXT"

    @ExperimentalSerializationApi
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("question") {
        element<Int>("question_id")
        element<String>("question_title")
        element<String>("question_sub_title")
        element<String>("question_type")
        element<String>("tag_definition")
        element<Boolean>("selected")
        element<Boolean>("yellow_light")
        element<Boolean>("carfax_disclosure")
        // The answer shape depends on question_type, so it is described as a generic structure
        element("answer", buildClassSerialDescriptor("Any"))
        element<String>("question_key")
        element<Boolean>("read_only")
        element<Int>("answer_id")
        element<Boolean>("complete")
    }

    override fun deserialize(decoder: Decoder): CRV2QuestionJson {
        // Works only with a JSON decoder; any other Decoder makes this cast throw
        // ClassCastException, and a non-object element fails the next cast.
        val jsonElement = (decoder as JsonDecoder).decodeJsonElement()
        val jsonObject = jsonElement as JsonObject
        var answer: List<CRV2AnswerJson> = listOf()

        // question_type is required: a missing key throws NullPointerException, and a JSON null
        // fails because it is decoded as non-null String.
        val questionType = Json.decodeFromJsonElement<String>(jsonObject["question_type"]!!)
        // These three keys may be absent or null and then become null; every other field below
        // uses !!, so a missing key throws, though an explicit JSON null is accepted.
        val answerId = jsonObject["answer_id"]?.let { Json.decodeFromJsonElement<Int?>(it) }
        val complete = jsonObject["complete"]?.let { Json.decodeFromJsonElement<Boolean?>(it) }
        val questionKey = jsonObject["question_key"]?.let { Json.decodeFromJsonElement<String?>(it) }

        // There is no else branch, so for an unrecognised type the answer key is never read and
        // answer stays empty.
        when (questionType) {
            // The single answer object is wrapped in a one-element list so all types share the
            // List<CRV2AnswerJson> shape.
            RANGE -> {
                answer =
                    mutableListOf(
                        Json.decodeFromJsonElement<CRV2RangeAnswerJson>(
                            jsonObject["answer"]!!
                        )
                    )
            }

            TEXT -> {
                answer =
                    mutableListOf(
                        Json.decodeFromJsonElement<CRV2TextAnswerJson>(
                            jsonObject["answer"]!!
                        )
                    )
            }

            MULTIVALUED -> {
                // Here answer must already be a JSON array; an array of two objects gives a
                // two-element list.
                answer = Json.decodeFromJsonElement<List<CRV2MultivalueAnswerJson>>(
                    jsonObject["answer"]!!
                )
            }
        }

        return CRV2QuestionJson(
            questionId = Json.decodeFromJsonElement<Int?>(jsonObject["question_id"]!!),
            questionTitle = Json.decodeFromJsonElement<String?>(jsonObject["question_title"]!!),
            questionSubTitle = Json.decodeFromJsonElement<String?>(jsonObject["question_sub_title"]!!),
            questionType = questionType,
            selected = Json.decodeFromJsonElement<Boolean?>(jsonObject["selected"]!!),
            yellowLight = Json.decodeFromJsonElement<Boolean?>(jsonObject["yellow_light"]!!),
            carfaxDisclosure = Json.decodeFromJsonElement<Boolean?>(jsonObject["carfax_disclosure"]!!),
            tag_definition = Json.decodeFromJsonElement<String?>(jsonObject["tag_definition"]!!),
            answer = answer,
            questionKey = questionKey,
            readOnly = Json.decodeFromJsonElement<Boolean?>(jsonObject["read_only"]!!),
            answerId = answerId,
            complete = complete
        )
    }

    override fun serialize(encoder: Encoder, value: CRV2QuestionJson) {
        encoder.encodeStructure(descriptor) {
            // Each index must match its position in the descriptor; question_id is element 0.
            encodeIntElement(descriptor, 0, value.questionId!!)
            encodeStringElement(descriptor, 1, value.questionTitle!!)
            // question_sub_title, question_key, answer_id and complete are written as nullable.
            // Every `!!` below throws NullPointerException when the property is null.
            encodeNullableSerializableElement(descriptor, 2, serializer<String>(), value.questionSubTitle)
            encodeStringElement(descriptor, 3, value.questionType!!)
            encodeStringElement(descriptor, 4, value.tag_definition!!)
            encodeBooleanElement(descriptor, 5, value.selected!!)
            encodeBooleanElement(descriptor, 6, value.yellowLight!!)
            encodeBooleanElement(descriptor, 7, value.carfaxDisclosure!!)
            // With no else branch, an unrecognised question type writes no answer element at all.
            when (value.questionType) {
                // Only answer[0] is written; an empty list throws IndexOutOfBoundsException and a
                // different answer subtype throws ClassCastException.
                RANGE -> encodeSerializableElement(
                    descriptor,
                    8,
                    CRV2RangeAnswerJson.serializer(),
                    value.answer[0] as CRV2RangeAnswerJson
                )

                TEXT -> encodeSerializableElement(
                    descriptor,
                    8,
                    CRV2TextAnswerJson.serializer(),
                    value.answer[0] as CRV2TextAnswerJson
                )

                MULTIVALUED -> {
                    encodeSerializableElement(
                        descriptor,
                        8,
                        serializer<List<CRV2MultivalueAnswerJson>>(),
                        value.answer.mapNotNull { if (it is CRV2MultivalueAnswerJson) it else null })
                }
            }
            // question_key, answer_id and complete are optional when decoding, so they are written
            // as null when absent.
            encodeNullableSerializableElement(descriptor, 9, serializer<String>(), value.questionKey)
            // read_only must be non-null when writing, although deserialize accepts a JSON null
            // for it.
            encodeBooleanElement(descriptor, 10, value.readOnly!!)
            encodeNullableSerializableElement(descriptor, 11, serializer<Int>(), value.answerId)
            encodeNullableSerializableElement(descriptor, 12, serializer<Boolean>(), value.complete)
        }
    }
}
