/*
 * Converts between JSON objects and CRV1Question values with Moshi, mapping ten snake_case keys to
 * properties and requiring every one of them to be present and non-null. fromJson matches each key
 * against a fixed options table and decodes it with a shared String adapter, or with an Int
 * adapter for yes_no. It builds the question only after the object is closed. toJson writes the
 * same ten keys in the same order, and both directions rely on the options order lining up with
 * the when branch indexes.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CRV1QuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CRV1Question>() {

    /**
     * selectName returns a key's position in this list, so index 7 is yes_no and must stay paired
     * with the branch that reads an Int; reordering or inserting a key shifts every branch after
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "sort_order",
        "title",
        "seller_disclosure",
        "question_text",
        "subsection_id",
        "example",
        "yes_no",
        "yellow_light",
        "carfax_announcement")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * yes_no is the only numeric key in this model, so this adapter serves that single key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "yesNo")

    override fun toString(): String = "GeneratedJsonAdapter(CRV1Question)"

    /**
     * Each key's value lands in a local nullable holder. A key that appears twice keeps its last
     * value, and a key never seen leaves its holder null until the final check.
     */
    override fun fromJson(reader: JsonReader): CRV1Question {
        var id: String? = null
        var sortOrder: String? = null
        var title: String? = null
        var disclosure: String? = null
        var questionText: String? = null
        var subsectionId: String? = null
        var example: String? = null
        var yesNo: Int? = null
        var yellowLight: String? = null
        var carfaxAnnouncement: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here with unexpectedNull, which is a
                    // different error from the key being absent altogether.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    sortOrder = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sortOrder", "sort_order", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                3 -> {
                    disclosure = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("disclosure", "seller_disclosure", reader)
                }
                4 -> {
                    questionText = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("questionText", "question_text", reader)
                }
                5 -> {
                    subsectionId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subsectionId", "subsection_id", reader)
                }
                6 -> {
                    example = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("example", "example", reader)
                }
                7 -> {
                    yesNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yesNo",
                        "yes_no", reader)
                }
                8 -> {
                    yellowLight = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("yellowLight", "yellow_light", reader)
                }
                9 -> {
                    carfaxAnnouncement = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("carfaxAnnouncement", "carfax_announcement", reader)
                }
            }
        }
        // The object is closed before anything is built, so every key has been consumed. Any
        // holder still null then raises missingProperty, naming both the Kotlin property and the
        // JSON key.
        reader.endObject()
        return CRV1Question(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sort_order", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            disclosure = disclosure ?: throw Util.missingProperty("disclosure",
                "seller_disclosure", reader),
            questionText = questionText ?: throw Util.missingProperty("questionText",
                "question_text", reader),
            subsectionId = subsectionId ?: throw Util.missingProperty("subsectionId",
                "subsection_id", reader),
            example = example ?: throw Util.missingProperty("example", "example", reader),
            yesNo = yesNo ?: throw Util.missingProperty("yesNo", "yes_no", reader),
            yellowLight = yellowLight ?: throw Util.missingProperty("yellowLight",
                "yellow_light", reader),
            carfaxAnnouncement = carfaxAnnouncement ?: throw
                Util.missingProperty("carfaxAnnouncement", "carfax_announcement", reader)
        )
    }

    /**
     * A null value is rejected outright; writing a null question requires wrapping this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CRV1Question?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in the same order as the options table, and every field is written
        // because none of them can be null in this model.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("sort_order")
        stringAdapter.toJson(writer, value_.sortOrder)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("seller_disclosure")
        stringAdapter.toJson(writer, value_.disclosure)
        writer.name("question_text")
        stringAdapter.toJson(writer, value_.questionText)
        writer.name("subsection_id")
        stringAdapter.toJson(writer, value_.subsectionId)
        writer.name("example")
        stringAdapter.toJson(writer, value_.example)
        writer.name("yes_no")
        intAdapter.toJson(writer, value_.yesNo)
        writer.name("yellow_light")
        stringAdapter.toJson(writer, value_.yellowLight)
        writer.name("carfax_announcement")
        stringAdapter.toJson(writer, value_.carfaxAnnouncement)
        writer.endObject()
    }
}
