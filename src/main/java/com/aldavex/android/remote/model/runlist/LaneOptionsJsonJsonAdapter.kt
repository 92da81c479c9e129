/*
 * Reads and writes LaneOptionsJson as a JSON object with hint and options. The constructor may
 * fill options from a default, so fromJson records in an int mask which values it read. It then
 * calls, by reflection, the Kotlin default-arguments constructor, which takes the two values plus
 * that mask and a marker. The constructor it looks up is cached in constructorRef after the first
 * read. toJson always writes both names, in the order hint, options.
 */
package com.aldavex.android.remote.model.runlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LaneOptionsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LaneOptionsJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hint", "options")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hint")

    private val listOfOptionJsonAdapter: JsonAdapter<List<OptionJson>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OptionJson::class.java),
                emptySet(), "options")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; if two threads
     * race on the first read, each looks it up and both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LaneOptionsJson>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LaneOptionsJson").append(')') }


    override fun fromJson(reader: JsonReader): LaneOptionsJson {
        var hint: String? = null
        var options_: List<OptionJson>? = null
        // Every bit starts set, which means use the default where one exists; only bit 1, for
        // options, is ever cleared. For example, reading options turns -1 into -1 and 0xfffffffd,
        // which is -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    hint = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A JSON null for options fails at once rather than falling back to the
                    // default.
                    options_ = listOfOptionJsonAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("options_", "options", reader)
                    // Clear bit 1 so the constructor keeps the read options instead of its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<LaneOptionsJson> = this.constructorRef
            ?: LaneOptionsJson::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // The trailing null fills the marker parameter; hint is passed as read and may be null.
        return localConstructor.newInstance(
            hint,
            options_,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LaneOptionsJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.name("options")
        listOfOptionJsonAdapter.toJson(writer, value.options)
        writer.endObject()
    }
}
