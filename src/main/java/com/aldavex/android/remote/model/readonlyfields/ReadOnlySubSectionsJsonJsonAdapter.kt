/*
 * Converts between ReadOnlySubSectionsJson and a JSON object holding a required boolean
 * "read_only" and a string list "read_only_fields" that may be absent. The instance is built
 * through a reflected constructor that takes a bitmask and a marker. This lets the class's own
 * default apply to read_only_fields when the key is missing. The constructor lookup is cached
 * after the first parse.
 */
package com.aldavex.android.remote.model.readonlyfields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReadOnlySubSectionsJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadOnlySubSectionsJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("read_only", "read_only_fields")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "read_only")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "read_only_fields")

    /**
     * Volatile so other threads see the cached constructor; if two threads race, both look it up
     * and store equivalent results.
     */
    @Volatile
    private var constructorRef: Constructor<ReadOnlySubSectionsJson>? = null

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ReadOnlySubSectionsJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): ReadOnlySubSectionsJson {
        var readOnly: Boolean? = null
        var readOnlyFields: List<String?>? = null
        // Each set bit tells the default-arguments constructor to use the declared default for the
        // parameter at that index; -1 starts with every default active.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val readOnlyValue: Boolean = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("read_only", "read_only", reader)
                    readOnly = readOnlyValue
                }
                1 -> {
                    readOnlyFields = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("read_only_fields", "read_only_fields", reader)
                    // 0xFFFFFFFD is -3, and -1 and -3 gives -3, which clears bit 1 (value 2) so
                    // the parsed list is used instead of the default.
                    mask0 = mask0 and 0xFFFFFFFDL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This signature is Kotlin's default-arguments constructor: the two properties, the int
        // mask, then the marker type, passed as null below.
        val localConstructor: Constructor<ReadOnlySubSectionsJson> =
            this.constructorRef ?: ReadOnlySubSectionsJson::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // A missing read_only throws here, before any instance is built; readOnlyFields is passed
        // even when null, and then mask bit 1 makes the constructor ignore it.
        return localConstructor.newInstance(readOnly ?: throw Util.missingProperty("read_only",
            "read_only", reader), readOnlyFields, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value: ReadOnlySubSectionsJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written in this order, whatever the values hold.
        writer.beginObject()
        writer.name("read_only")
        booleanAdapter.toJson(writer, value.read_only)
        writer.name("read_only_fields")
        listOfStringAdapter.toJson(writer, value.read_only_fields)
        writer.endObject()
    }
}
