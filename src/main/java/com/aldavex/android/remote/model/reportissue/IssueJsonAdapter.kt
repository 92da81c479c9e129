/*
 * Converts Issue objects to and from JSON objects keyed id, type, notes, created, updated,
 * auction_id and closed, using value adapters taken from the given Moshi. fromJson reads keys in
 * any order into local variables. It rejects nulls and absent keys except for type and notes, then
 * picks a constructor by whether notes appeared. toJson writes every field back in a fixed key
 * order.
 */
package com.aldavex.android.remote.model.reportissue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class IssueJsonAdapter(moshi: Moshi) : JsonAdapter<Issue>() {
    /**
     * The position of each key here is the index selectName returns, so id is 0 through closed at
     * 6; reordering this list means reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "type", "notes", "created", "updated", "auction_id", "closed")
    /**
     * One adapter serves both id and auction_id, as stringAdapter serves both created and updated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")
    private val listOfNoteAdapter: JsonAdapter<List<Note>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Note::class.java),
            emptySet(), "notes")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "created")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "closed")

    /**
     * Caches the reflective constructor lookup; Volatile makes a stored value visible across
     * threads, and racing threads each look it up, the later write winning.
     */
    @Volatile
    private var constructorRef: Constructor<Issue>? = null

    /**
     * Every field starts null, so after the loop null means the key never appeared; a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Issue {
        reader.beginObject()
        // All bits set; only bit 2 (value 4, for notes) is ever cleared, so mask is either -1 or
        // -5.
        var mask = -1
        var id: Int? = null
        var type: String? = null
        var notes: List<Note>? = null
        var created: String? = null
        var updated: String? = null
        var auctionId: Int? = null
        var closed: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                id = intAdapter.fromJson(reader)
                // An explicit JSON null for a non-nullable field fails here, naming the reader's
                // path, instead of later as a missing property.
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader)
                }
            }
            // type may be null, so a JSON null or an absent key both leave it null.
            1 -> { type = nullableStringAdapter.fromJson(reader)
            }
            2 -> { notes = listOfNoteAdapter.fromJson(reader)
                if (notes == null) {
                    throw Util.unexpectedNull("notes", "notes", reader)
                }
                // "notes" was present, so clear its default-value bit
                mask =  mask and (0x00000004.inv())
            }
            3 -> { created = stringAdapter.fromJson(reader)
                if (created == null) {
                    throw Util.unexpectedNull("created", "created", reader)
                }
            }
            4 -> { updated = stringAdapter.fromJson(reader)
                if (updated == null) {
                    throw Util.unexpectedNull("updated", "updated", reader)
                }
            }
            5 -> { auctionId = intAdapter.fromJson(reader)
                if (auctionId == null) {
                    throw Util.unexpectedNull("auctionId", "auction_id", reader)
                }
            }
            6 -> { closed = booleanAdapter.fromJson(reader)
                if (closed == null) {
                    throw Util.unexpectedNull("closed", "closed", reader)
                }
            }
            -1 -> {
                // A name outside options gives -1; skipping both name and value ignores unknown
                // keys of any shape.
                reader.skipName()
                reader.skipValue()
            }
        }
        }
        reader.endObject()
        // -5 is -1 with bit 4 cleared, so notes was read: an object containing "notes":[] takes
        // this plain constructor, while one without notes keeps -1 and goes to the else branch.
        if (mask == -5) {
            @Suppress("UNCHECKED_CAST")
            if (id == null) { throw Util.missingProperty("id", "id", reader)
            }
            @Suppress("IMPLICIT_CAST_TO_ANY")
            if (created == null) { throw Util.missingProperty("created", "created", reader)
            }
            @Suppress("IMPLICIT_CAST_TO_ANY")
            if (updated == null) { throw Util.missingProperty("updated", "updated", reader)
            }
            @Suppress("IMPLICIT_CAST_TO_ANY")
            if (auctionId == null) { throw Util.missingProperty("auctionId", "auction_id", reader)
            }
            @Suppress("IMPLICIT_CAST_TO_ANY")
            if (closed == null) { throw Util.missingProperty("closed", "closed", reader)
            }
            return Issue(
                    id,
                    type,
                    notes as List<Note>,
                    created,
                    updated,
                    auctionId,
                    closed
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // These types must match Issue's constructor parameters in order, plus the Int
                // mask and the marker; otherwise getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = Issue::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        kotlin.String::class.java,
                        List::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Synthetic defaults constructor: the declared arguments, then the mask, then the marker
            val os = arrayOfNulls<Any?>(9)
            if (id == null) { throw Util.missingProperty("id", "id", reader)
            }
            os[0] = id
            @Suppress("CAST_NEVER_SUCCEEDS", "CAST_NEVER_SUCCEEDS")
            os[1] = type
            // This branch runs only when notes was absent, so this slot is always null and the set
            // mask bit makes the constructor use Issue's default.
            @Suppress("IMPLICIT_CAST_TO_ANY")
            os[2] = notes
            @Suppress("IMPLICIT_CAST_TO_ANY")
            if (created == null) { throw Util.missingProperty("created", "created", reader)
            }
            @Suppress("IMPLICIT_CAST_TO_ANY")
            os[3] = created
            @Suppress("IMPLICIT_CAST_TO_ANY")
            if (updated == null) { throw Util.missingProperty("updated", "updated", reader)
            }
            @Suppress("IMPLICIT_CAST_TO_ANY")
            os[4] = updated
            @Suppress("IMPLICIT_CAST_TO_ANY")
            if (auctionId == null) { throw Util.missingProperty("auctionId", "auction_id", reader)
            }
            @Suppress("IMPLICIT_CAST_TO_ANY")
            os[5] = auctionId
            @Suppress("IMPLICIT_CAST_TO_ANY")
            if (closed == null) { throw Util.missingProperty("closed", "closed", reader)
            }
            @Suppress("IMPLICIT_CAST_TO_ANY")
            os[6] = closed
            // The constructor applies a default only where Issue declares one, so present values
            // like id still come from os.
            os[7] = mask
            os[8] = null
            // Exceptions thrown inside Issue's constructor arrive wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(*os)
        }
    }

    /**
     * Writes all seven keys in the order of options, including type when it is null.
     */
    override fun toJson(writer: JsonWriter,  value_: Issue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("notes")
        listOfNoteAdapter.toJson(writer, value_.notes)
        writer.name("created")
        stringAdapter.toJson(writer, value_.created)
        writer.name("updated")
        stringAdapter.toJson(writer, value_.updated)
        writer.name("auction_id")
        intAdapter.toJson(writer, value_.auctionId)
        writer.name("closed")
        booleanAdapter.toJson(writer, value_.closed)
        writer.endObject()
    }

    /**
     * Capacity 27 equals the result's length: 21 prefix characters, 5 for Issue and the closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(27).append("GeneratedJsonAdapter(").append("Issue").append(')')
                .toString()
    }
}
