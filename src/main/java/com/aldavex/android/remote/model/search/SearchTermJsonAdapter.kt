/*
 * Converts SearchTerm to and from JSON with Moshi, passing each field to a String, nullable String
 * or List<String> adapter built once in the constructor. Reading walks the object key by key and
 * records in a bit mask whether the defaulted field was seen. It then builds the result through
 * the primary constructor, or through the reflected default-arguments constructor when values was
 * absent. Writing emits the four keys in declaration order.
 */
package com.aldavex.android.remote.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchTermJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchTerm>() {
    /**
     * The order here fixes the indices selectName returns (0 term, 1 display, 2 values, 3 type),
     * so reordering it breaks the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("term", "display", "values",
        "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "term")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "values")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * Found on the first read that lacks values and then reused; volatile so other threads see the
     * cached constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchTerm>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SearchTerm").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchTerm {
        // A set bit means use the default for that parameter, so -1 starts every parameter as
        // defaulted until it is read.
        var mask0 = -1
        var term: String? = null
        var display: String? = null
        var values: List<String>? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an explicit JSON null for term, display
            // or values throws at once, while type accepts it.
            when (reader.selectName(options)) {
                0 ->
                    term = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term",
                            "term", reader)
                1 ->
                    display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
                            "display", reader)
                2 -> {
                    values = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values",
                            "values", reader)
                    // Clearing bit 2 (0x4) turns -1 into 0xfffffffb, which is -5 as an Int and is
                    // the value the check below compares against.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 ->
                    type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are skipped together with
                    // their value, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only "values" has a default; when it was read, the primary constructor can be used directly.
        if (mask0 == 0xfffffffb.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SearchTerm(
                term = term ?: throw Util.missingProperty("term", "term", reader),
                display = display ?: throw Util.missingProperty("display", "display", reader),
                values = values as List<String>,
                type = type
            )
        } else {
            // Example: input without values leaves mask0 at -1 and values null; the constructor's
            // trailing Int and marker take mask0 and null, and it substitutes listOf().
            val localConstructor = constructorRef ?:
            SearchTerm::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                term ?: throw Util.missingProperty("term", "term", reader),
                display ?: throw Util.missingProperty("display", "display", reader),
                values,
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchTerm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("term")
        stringAdapter.toJson(writer, value_.term)
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("values")
        listOfStringAdapter.toJson(writer, value_.values)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
