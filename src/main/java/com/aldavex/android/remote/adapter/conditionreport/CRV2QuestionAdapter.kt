/*
 * Moshi adapter for a question object whose answer field changes shape with question_type.
 * fromJson reads the scalar keys the same way as the multivalue adapter, but it buffers the answer
 * with peekJson, since the type may come after it in the object. Once the whole object is read, it
 * decodes that buffer as one TEXT answer, an array of MULTIVALUED answers or one RANGE answer. For
 * any other type the list stays empty. toJson mirrors this, writing one object or an array under
 * answer. Both directions go through the moshi field, which carries CRV2MultivalueAnswerAdapter
 * for the multivalue entries.
 */
package com.aldavex.android.remote.adapter.conditionreport

import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2AnswerJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2MultivalueAnswerJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2QuestionJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2RangeAnswerJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2TextAnswerJson
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

class CRV2QuestionAdapter {

    /**
     * Every answer adapter is obtained from this instance. Only CRV2MultivalueAnswerAdapter is
     * registered, so text and range answers rely on Moshi's own lookup for their classes.
     * Replacing this var changes how all answers are read and written.
     */
    var moshi = Moshi.Builder()
        .add(CRV2MultivalueAnswerAdapter())
        .build()


    @FromJson
    fun fromJson(reader: JsonReader): CRV2QuestionJson? {
        var question_id: Int? = null
        var question_title: String? = null
        var question_sub_title: String? = null
        var question_type: String? = null
        var selected: Boolean? = null
        var yellow_light: Boolean? = null
        var carfax_disclosure: Boolean? = null
        var answer_id: Int? = null
        var complete: Boolean? = null
        // Starts as an empty list, so a missing answer key or an unrecognised question_type gives
        // no answers rather than null.
        var answer: List<CRV2AnswerJson> = emptyList()
        var tag_definition: String? = null
        var read_only: Boolean? = null
        // Holds a separate reader positioned at the answer value; it stays readable after the main
        // reader has skipped past that value.
        var rawAnswer: JsonReader? = null
        var question_key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.peek() == null) {
                reader.skipValue()
                continue
            }
            when (reader.selectName(NAMES)) {
                0 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        question_id = reader.nextInt()
                    } else {
                        reader.skipValue()
                    }
                }
                1 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        question_title = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                2 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        question_sub_title = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                3 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        question_type = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                4 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        selected = reader.nextBoolean()
                    } else {
                        reader.skipValue()
                    }
                }
                5 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        yellow_light = reader.nextBoolean()
                    } else {
                        reader.skipValue()
                    }
                }
                6 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        carfax_disclosure = reader.nextBoolean()
                    } else {
                        reader.skipValue()
                    }
                }
                7 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        answer_id = reader.nextInt()
                    } else {
                        reader.skipValue()
                    }
                }
                8 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        complete = reader.nextBoolean()
                    } else {
                        reader.skipValue()
                    }
                }
                9 -> {
                    // peekJson reads ahead without consuming, so skipValue is still needed to
                    // advance the main reader to the next key.
                    rawAnswer = reader.peekJson()
                    reader.skipValue()
                }
                10 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        tag_definition = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                11 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        read_only = reader.nextBoolean()
                    } else {
                        reader.skipValue()
                    }
                }
                12 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        question_key = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Decoding is deferred until after endObject, so question_type is known whichever order
        // the keys arrived in.
        if (rawAnswer != null) {
            // These comparisons are case-sensitive, unlike the INTEGER check in the multivalue
            // adapter. A null question_type matches no branch and later fails the required check.
            if (question_type.equals("TEXT", false)) {
                val adapter = moshi.adapter(CRV2TextAnswerJson::class.java)
                val fromJson = adapter.fromJson(rawAnswer)
                if (fromJson != null) answer = mutableListOf(fromJson)
            } else if (question_type.equals("MULTIVALUED", false)) {
                // A fresh mutable list is assigned here, which lets the cast to MutableList below
                // succeed.
                answer = mutableListOf()
                val adapter = moshi.adapter(CRV2MultivalueAnswerJson::class.java)
                // The answer must be a JSON array, and beginArray throws JsonDataException
                // otherwise. Each element is decoded in turn and null results are dropped, so an
                // array of two objects yields two entries.
                rawAnswer.beginArray()
                while (rawAnswer.hasNext()) {
                    adapter.fromJson(rawAnswer)?.let {
                        (answer as MutableList).add(it)
                    }
                }
                rawAnswer.endArray()
            } else if (question_type.equals("RANGE", false)) {
                val adapter = moshi.adapter(CRV2RangeAnswerJson::class.java)
                val fromJson = adapter.fromJson(rawAnswer)
                if (fromJson != null) answer = mutableListOf(fromJson)
            }
        }
        // question_id and question_type are required: a missing or null value throws
        // JsonDataException with reader.path. selected falls back to false, and every other
        // property may stay null.
        return CRV2QuestionJson(
            questionId = question_id
                ?: throw JsonDataException("Required property question_id null at ${reader.path}"),
            questionTitle = question_title,
            questionSubTitle = question_sub_title,
            questionType = question_type
                ?: throw JsonDataException("Required property question_type null at ${reader.path}"),
            selected = selected ?: false,
            yellowLight = yellow_light,
            carfaxDisclosure = carfax_disclosure,
            answerId = answer_id,
            complete = complete,
            answer = answer,
            tag_definition = tag_definition,
            readOnly = read_only,
            questionKey = question_key,
        )
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: CRV2QuestionJson?) {
        // A null model is rejected with NullPointerException rather than being written as JSON
        // null.
        val item = value ?: throw NullPointerException("Value was null for network request")
        writer.beginObject()
        writer.name("question_id").value(item.questionId)
        writer.name("question_title").value(item.questionTitle)
        writer.name("question_sub_title").value(item.questionSubTitle)
        writer.name("question_type").value(item.questionType)
        writer.name("selected").value(item.selected)
        writer.name("yellow_light").value(item.yellowLight)
        writer.name("carfax_disclosure").value(item.carfaxDisclosure)
        writer.name("answer_id").value(item.answerId)
        writer.name("answer")

        // TEXT and RANGE send only the first list element as a single object. first() throws
        // NoSuchElementException on an empty list, and the cast throws if that element is of
        // another answer class.
        if (item.questionType.equals("TEXT", false)) {
            // serializeNulls makes the nested answer write its null properties as explicit JSON
            // nulls instead of dropping their keys.
            val adapter = moshi.adapter(CRV2TextAnswerJson::class.java).serializeNulls()
            val answer = item.answer.first()
            adapter.toJson(writer, (answer as CRV2TextAnswerJson))
        } else if (item.questionType.equals("MULTIVALUED", false)) {
            // Resolves to the registered CRV2MultivalueAnswerAdapter, so INTEGER entries are
            // written as numbers inside the array.
            val adapter = moshi.adapter(CRV2MultivalueAnswerJson::class.java).serializeNulls()
            writer.beginArray()
            item.answer.forEach {
                adapter.toJson(writer, (it as CRV2MultivalueAnswerJson))
            }
            writer.endArray()
        } else if (item.questionType.equals("RANGE", false)) {
            val adapter = moshi.adapter(CRV2RangeAnswerJson::class.java).serializeNulls()
            val answer = item.answer.first()
            adapter.toJson(writer, (answer as CRV2RangeAnswerJson))
        }
        // complete and question_key are read by fromJson but not written here, so they are absent
        // from the output.
        writer.name("tag_definition").value(item.tag_definition)
        writer.name("read_only").value(item.readOnly)
        writer.endObject()
    }

    companion object {
        /**
         * The position of each name must match the when branches in fromJson; for example, answer
         * is index 9 and question_key is 12.
         */
        val NAMES: JsonReader.Options = JsonReader.Options.of(
            "question_id",
            "question_title",
            "question_sub_title",
            "question_type",
            "selected",
            "yellow_light",
            "carfax_disclosure",
            "answer_id",
            "complete",
            "answer",
            "tag_definition",
            "read_only",
            "question_key",
        )
    }
}
