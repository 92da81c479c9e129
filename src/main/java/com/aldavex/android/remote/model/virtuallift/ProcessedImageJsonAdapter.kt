/*
 * Converts ProcessedImage to and from a JSON object with Moshi. Reading puts each known key into a
 * local variable and skips unknown keys. It then builds the object through a reflective
 * constructor, which also takes a bit mask saying which parameters fall back to their Kotlin
 * defaults. Only tags may be left out this way; the other five keys must be present and non-null.
 * Writing emits all six keys in a fixed order.
 */
package com.aldavex.android.remote.model.virtuallift

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProcessedImageJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessedImage>() {
    /**
     * selectName returns a key's position in this list, or -1 for an unlisted name, so the order
     * here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guid", "label", "link", "active",
            "tags", "created")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "guid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "active")

    private val listOfVirtualLiftTagAdapter: JsonAdapter<List<VirtualLiftTag>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VirtualLiftTag::class.java),
            emptySet(), "tags")

    @Volatile
    private var constructorRef: Constructor<ProcessedImage>? = null

    /**
     * The capacity 36 is the exact length of "GeneratedJsonAdapter(ProcessedImage)".
     */
    override fun toString(): String = StringBuilder(36).apply {
            append("GeneratedJsonAdapter(").append("ProcessedImage").append(')') }.toString()

    override fun fromJson(reader: JsonReader): ProcessedImage {
        var guid: Long? = null
        var label: String? = null
        var link: String? = null
        var active: Boolean? = null
        var tags: List<VirtualLiftTag>? = null
        var created: String? = null
        // A set bit tells the constructor to use the default for that parameter. Starting at -1
        // sets every bit, so each parameter keeps its default until its bit is cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null throws here. A key that is missing
                // entirely throws later, at newInstance.
                0 -> guid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid",
                        "guid", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                2 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                        "link", reader)
                3 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                        "active", reader)
                // tags is parameter index 4, so clearing bit 0x10 marks it as supplied, turning -1
                // into -17. If the key never appears, the mask stays -1, null is passed, and the
                // constructor substitutes the default.
                4 -> {
                    tags = listOfVirtualLiftTagAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tags", "tags", reader)
                    // Non-null value `tags` was present, clear null flag.
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> created = stringAdapter.fromJson(reader) ?:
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
        val localConstructor: Constructor<ProcessedImage> = this.constructorRef ?:
                ProcessedImage::class.java
                .getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, List::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The arguments must line up with the signature above: six properties, then the mask, then
        // a null marker.
        return localConstructor.newInstance(
             guid ?: throw Util.missingProperty("guid", "guid", reader),
             label ?: throw Util.missingProperty("label", "label", reader),
             link ?: throw Util.missingProperty("link", "link", reader),
             active ?: throw Util.missingProperty("active", "active", reader),
             tags,
             created ?: throw Util.missingProperty("created", "created", reader),
             mask,
             /*DefaultConstructorMarker*/null)
    }

    /**
     * Only non-null values are accepted; callers that need to write null wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ProcessedImage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guid")
        longAdapter.toJson(writer, value.guid)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("tags")
        listOfVirtualLiftTagAdapter.toJson(writer, value.tags)
        writer.name("created")
        stringAdapter.toJson(writer, value.created)
        writer.endObject()
    }
}
