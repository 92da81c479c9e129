/*
 * Converts JSON objects to and from CRV1QuestionJson with Moshi, using the same ten keys as the
 * question adapter. Here, though, question_text, yes_no and the announcement key are optional, and
 * yes_no is read as text rather than as a number. The seven other keys remain required: a null
 * value throws while reading, and an absent key throws once the object is closed. Reading and
 * writing both depend on the options order matching the when branch indexes.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CRV1QuestionJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CRV1QuestionJson>() {

    /**
     * selectName returns an index into this list, so branches 4, 7 and 9 are the optional ones;
     * moving a key would pair it with the wrong nullability rule.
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
     * Uses Moshi's String conversion but lets JSON null through, and serves the three optional
     * keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "questionText")

    override fun toString(): String = "GeneratedJsonAdapter(CRV1QuestionJson)"

    /**
     * Optional holders stay null when their key is missing or set to null, so {"yes_no":null} and
     * an object without yes_no both give yesNo = null.
     */
    override fun fromJson(reader: JsonReader): CRV1QuestionJson {
        var id: String? = null
        var sortOrder: String? = null
        var title: String? = null
        var disclosure: String? = null
        var questionText: String? = null
        var subsectionId: String? = null
        var example: String? = null
        var yesNo: String? = null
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
                    questionText = nullableStringAdapter.fromJson(reader)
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
                    // yes_no is not turned into an Int here. It goes through the String adapter,
                    // and JsonReader.nextString returns a number in its string form, so
                    // {"yes_no":1} gives "1".
                    yesNo = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    yellowLight = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("yellowLight", "yellow_light", reader)
                }
                9 -> {
                    carfaxAnnouncement = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // After the object closes, only the seven required holders are checked; the three optional
        // ones pass through unchanged, null included.
        reader.endObject()
        return CRV1QuestionJson(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sort_order", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            disclosure = disclosure ?: throw Util.missingProperty("disclosure",
                "seller_disclosure", reader),
            questionText = questionText,
            subsectionId = subsectionId ?: throw Util.missingProperty("subsectionId",
                "subsection_id", reader),
            example = example ?: throw Util.missingProperty("example", "example", reader),
            yesNo = yesNo,
            yellowLight = yellowLight ?: throw Util.missingProperty("yellowLight",
                "yellow_light", reader),
            carfaxAnnouncement = carfaxAnnouncement
        )
    }

    /**
     * A non-null question is required; wrap this adapter with nullSafe() to write a null one.
     */
    override fun toJson(writer: JsonWriter, value_: CRV1QuestionJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        // A null optional field is written as a JSON null, and whether the key appears at all then
        // follows the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.questionText)
        writer.name("subsection_id")
        stringAdapter.toJson(writer, value_.subsectionId)
        writer.name("example")
        stringAdapter.toJson(writer, value_.example)
        writer.name("yes_no")
        nullableStringAdapter.toJson(writer, value_.yesNo)
        writer.name("yellow_light")
        stringAdapter.toJson(writer, value_.yellowLight)
        writer.name("carfax_announcement")
        nullableStringAdapter.toJson(writer, value_.carfaxAnnouncement)
        writer.endObject()
    }
}
