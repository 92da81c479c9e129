/*
 * Converts JSON objects with the keys vin, code and virtual_lift_files to and from
 * VirtualLiftResponse for Moshi. Reading walks the object once and collects each known field
 * through a shared String adapter or a list adapter, skipping unknown keys. It then builds the
 * result through a reflective constructor that lets files fall back to its declared default when
 * the key is absent. Writing emits all three keys in a fixed order. The constructor lookup is
 * cached in a volatile field shared across calls.
 */
package com.aldavex.android.remote.model.virtuallift

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [VirtualLiftResponse].
 */
@Suppress("unused")
class VirtualLiftResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VirtualLiftResponse>() {
    /**
     * The position of each name sets the index that selectName returns, and the when branches in
     * fromJson rely on this order.
     */
    private val options = JsonReader.Options.of("vin", "code", "virtual_lift_files")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")
    /**
     * Reads and writes the files as a parameterized List of VirtualLiftFile; fromJson rejects an
     * explicit null list.
     */
    private val listOfVirtualLiftFileAdapter: JsonAdapter<List<VirtualLiftFile>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                VirtualLiftFile::class.java,
            ),
            emptySet(),
            "files",
        )

    /**
     * Filled on first read; concurrent first calls may each look it up, which only repeats the
     * same assignment.
     */
    @Volatile
    private var constructorRef: Constructor<VirtualLiftResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VirtualLiftResponse)"

    override fun fromJson(reader: JsonReader): VirtualLiftResponse {
        var vin: String? = null
        var code: String? = null
        var files: List<VirtualLiftFile>? = null
        // Bit 2 cleared means "files" was present; otherwise the constructor default applies.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> vin = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vin", "vin", reader)
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> {
                    files = listOfVirtualLiftFileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("files", "virtual_lift_files", reader)
                    // Starting from -1 (all bits set), this gives -5, so bit 2 is the only clear
                    // bit when the constructor runs.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localConstructor: Constructor<VirtualLiftResponse> = this.constructorRef
            ?: VirtualLiftResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // vin and code are required and throw if absent. files may still be null here; in that
        // case the set bit in mask0 makes the constructor use that parameter's default. The
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            vin ?: throw Util.missingProperty("vin", "vin", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
            files,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VirtualLiftResponse?,
    ) {
        // A null response throws here instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        stringAdapter.toJson(writer, value.vin)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("virtual_lift_files")
        listOfVirtualLiftFileAdapter.toJson(writer, value.files)
        writer.endObject()
    }
}
