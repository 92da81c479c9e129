/*
 * Converts VirtualLiftFile to and from a JSON object with Moshi, mapping snake_case keys such as
 * processed_images and owner_remote_uid_source onto properties. fromJson reads each key into a
 * local variable, skips unknown keys, and then builds the object through a reflective constructor
 * that takes a default-parameter bit mask. processedImages may be left out and take its Kotlin
 * default, and source may be absent or null. The remaining six keys must be present with non-null
 * values. toJson writes all eight keys in a fixed order, and the list elements go through the
 * ProcessedImage adapter that the Moshi instance supplies.
 */
package com.aldavex.android.remote.model.virtuallift

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VirtualLiftFileJsonAdapter(moshi: Moshi) : JsonAdapter<VirtualLiftFile>() {
    /**
     * selectName returns a key's position in this list, so the list must stay in step with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guid", "vin", "link", "active",
            "processed_images", "owner_remote_uid", "owner_remote_uid_source", "created")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "guid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "vin")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "active")

    private val listOfProcessedImageAdapter: JsonAdapter<List<ProcessedImage>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProcessedImage::class.java), emptySet(), "processedImages")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "ownerRemoteUid")

    /**
     * Unlike stringAdapter, this adapter accepts and returns null, which is why the source branch
     * has no unexpectedNull check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "source")

    @Volatile
    private var constructorRef: Constructor<VirtualLiftFile>? = null

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(VirtualLiftFile)".
     */
    override fun toString(): String = StringBuilder(37).apply {
            append("GeneratedJsonAdapter(").append("VirtualLiftFile").append(')') }.toString()

    override fun fromJson(reader: JsonReader): VirtualLiftFile {
        var guid: Long? = null
        var vin: String? = null
        var link: String? = null
        var active: Boolean? = null
        var processedImages: List<ProcessedImage>? = null
        var ownerRemoteUid: Int? = null
        var source: String? = null
        var created: String? = null
        // All bits start set, meaning "use the default" for every parameter until a branch clears
        // its bit.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null on a required key throws here. A key that is absent throws
                // missingProperty only after the object has been read.
                0 -> guid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid",
                        "guid", reader)
                1 -> vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin",
                        "vin", reader)
                2 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                        "link", reader)
                3 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                        "active", reader)
                // processedImages is parameter index 4, so the mask drops bit 0x10, turning -1
                // into -17. A missing key leaves the mask at -1, and the null argument is replaced
                // by the default. An explicit JSON null throws instead.
                4 -> {
                    processedImages = listOfProcessedImageAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("processedImages", "processed_images", reader)
                    // Non-null value `processedImages` was present, clear null flag.
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> ownerRemoteUid = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ownerRemoteUid", "owner_remote_uid", reader)
                // Whether the key is absent or holds a JSON null, source stays null and is passed
                // on without a missingProperty check.
                6 -> source = nullableStringAdapter.fromJson(reader)
                7 -> created = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("created", "created", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<VirtualLiftFile> = this.constructorRef ?:
                VirtualLiftFile::class.java
                .getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, List::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The arguments follow the signature above: eight properties, then the mask, then a null
        // marker. Only processedImages and source may reach the constructor as null.
        return localConstructor.newInstance(
             guid ?: throw Util.missingProperty("guid", "guid", reader),
             vin ?: throw Util.missingProperty("vin", "vin", reader),
             link ?: throw Util.missingProperty("link", "link", reader),
             active ?: throw Util.missingProperty("active", "active", reader),
             processedImages,
             ownerRemoteUid ?: throw Util.missingProperty("ownerRemoteUid",
                    "owner_remote_uid", reader),
             source,
             created ?: throw Util.missingProperty("created", "created", reader),
             mask,
             /*DefaultConstructorMarker*/null)
    }

    /**
     * Throws on a null object; wrap the adapter with nullSafe() to write JSON null for the whole
     * value.
     */
    override fun toJson(writer: JsonWriter, value: VirtualLiftFile?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guid")
        longAdapter.toJson(writer, value.guid)
        writer.name("vin")
        stringAdapter.toJson(writer, value.vin)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("processed_images")
        listOfProcessedImageAdapter.toJson(writer, value.processedImages)
        writer.name("owner_remote_uid")
        intAdapter.toJson(writer, value.ownerRemoteUid)
        writer.name("owner_remote_uid_source")
        // The key is written even when source is null; whether it appears in the output depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("created")
        stringAdapter.toJson(writer, value.created)
        writer.endObject()
    }
}
