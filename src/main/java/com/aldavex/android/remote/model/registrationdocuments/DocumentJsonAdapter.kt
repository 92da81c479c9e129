/*
 * Reads and writes Document as a JSON object with seven optional keys: the strings route,
 * displayText, type and form, a Boolean required, a list of Field and a list of String. Four typed
 * adapters are created once and shared across keys of the same type, so the single string adapter
 * serves four keys. fromJson fills nullable locals in whatever order the keys arrive and skips
 * unknown keys. It builds the Document after endObject, so missing or null keys simply stay null.
 * toJson writes all seven keys in the order of the options list.
 */
package com.aldavex.android.remote.model.registrationdocuments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DocumentJsonAdapter(

  moshi: Moshi

) : JsonAdapter<Document>() {

    /**
     * selectName maps "route" to 0 through "requiredFields" to 6, and the cases in fromJson use
     * these exact positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("route", "displayText", "type", "required",
            "form", "fields", "requiredFields")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "route")

    /**
     * javaObjectType requests the boxed Boolean, for which Moshi supplies a null-safe adapter; the
     * primitive boolean adapter would throw on a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "required")

    private val nullableListOfFieldAdapter: JsonAdapter<List<Field>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Field::class.java), emptySet(), "fields")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "requiredFields")

    /**
     * 30 = 21 prefix characters + 8 for "Document" + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Document").append(')')
    }

    override fun fromJson(reader: JsonReader): Document {
        reader.beginObject()
        var route: String? = null
        var displayText: String? = null
        var type: String? = null
        var required: Boolean? = null
        var form: String? = null
        var fields: List<Field>? = null
        var requiredFields: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> route = nullableStringAdapter.fromJson(reader)
                1 -> displayText = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                // A JSON null and a missing key both leave required null, so Document can receive
                // null as a third state beside true and false.
                3 -> required = nullableBooleanAdapter.fromJson(reader)
                4 -> form = nullableStringAdapter.fromJson(reader)
                5 -> fields = nullableListOfFieldAdapter.fromJson(reader)
                6 -> requiredFields = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow the order of the Document constructor,
        // because four of them share the String type and a swap would still compile.
        return Document(route,
        displayText,
        type,
        required,
        form,
        fields,
        requiredFields)
    }

    /**
     * Writing emits every key, even those holding null; whether nulls appear in the output is
     * decided by the writer.
     */
    override fun toJson(writer: JsonWriter, value: Document?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("route")
        nullableStringAdapter.toJson(writer, value.route)
        writer.name("displayText")
        nullableStringAdapter.toJson(writer, value.displayText)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value.required)
        writer.name("form")
        nullableStringAdapter.toJson(writer, value.form)
        writer.name("fields")
        nullableListOfFieldAdapter.toJson(writer, value.fields)
        writer.name("requiredFields")
        nullableListOfStringAdapter.toJson(writer, value.requiredFields)
        writer.endObject()
    }
}
