/*
 * Converts DocumentLink to and from a JSON object with the optional string keys "href" and "rel".
 * One nullable String adapter handles both keys. fromJson accepts the keys in any order, ignores
 * other keys, and leaves a missing or null key as null. toJson writes both keys in fixed order and
 * refuses a null DocumentLink.
 */
package com.aldavex.android.remote.model.registrationdocuments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentLinkJsonAdapter(

  moshi: Moshi

) : JsonAdapter<DocumentLink>() {

    private val options: JsonReader.Options = JsonReader.Options.of("href", "rel")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "href")

    /**
     * 34 = 21 prefix characters + 12 for "DocumentLink" + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DocumentLink").append(')')
    }

    override fun fromJson(reader: JsonReader): DocumentLink {
        reader.beginObject()
        var href: String? = null
        var rel: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> href = nullableStringAdapter.fromJson(reader)
                1 -> rel = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both skip calls are needed: skipName consumes the unmatched key and
                    // skipValue its entire value, keeping the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps only its last value, since each match overwrites the local.
        return DocumentLink(href,
        rel)
    }

    override fun toJson(writer: JsonWriter, value: DocumentLink?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("href")
        nullableStringAdapter.toJson(writer, value.href)
        writer.name("rel")
        nullableStringAdapter.toJson(writer, value.rel)
        writer.endObject()
    }
}
