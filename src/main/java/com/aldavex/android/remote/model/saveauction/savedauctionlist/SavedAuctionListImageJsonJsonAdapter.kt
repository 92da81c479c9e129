/*
 * Maps SavedAuctionListImageJson to and from JSON. fromJson scans the keys once, routes each one
 * by its position in options to one of two shared delegates, and builds the object from whatever
 * was found. toJson writes all seven keys in declaration order.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SavedAuctionListImageJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavedAuctionListImageJson>() {
    /**
     * Positions 0 to 6 here match the when branches below; reordering one without the other would
     * store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_key", "url", "thumbnail",
            "acv_thumbnail", "acv_medium", "acv_large", "updated")

    /**
     * One String delegate serves all six text fields, since they share the same type and
     * annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imageKey")

    /**
     * Boxed Long so a null updated value survives decoding.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "updated")

    override fun toString(): String = "GeneratedJsonAdapter(SavedAuctionListImageJson)"

    override fun fromJson(reader: JsonReader): SavedAuctionListImageJson {
        var imageKey: String? = null
        var url: String? = null
        var thumbnail: String? = null
        var acvThumbnail: String? = null
        var acvMedium: String? = null
        var acvLarge: String? = null
        var updated: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: an object with only url and updated yields indices 1 and 6, leaving the
            // other five fields null.
            when (reader.selectName(options)) {
                0 -> imageKey = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> thumbnail = nullableStringAdapter.fromJson(reader)
                3 -> acvThumbnail = nullableStringAdapter.fromJson(reader)
                4 -> acvMedium = nullableStringAdapter.fromJson(reader)
                5 -> acvLarge = nullableStringAdapter.fromJson(reader)
                6 -> updated = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SavedAuctionListImageJson(
            imageKey = imageKey,
            url = url,
            thumbnail = thumbnail,
            acvThumbnail = acvThumbnail,
            acvMedium = acvMedium,
            acvLarge = acvLarge,
            updated = updated
        )
    }

    override fun toJson(writer: JsonWriter, value_: SavedAuctionListImageJson?) {
        // Writing requires a non-null value; callers that want null output need the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_key")
        nullableStringAdapter.toJson(writer, value_.imageKey)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("acv_thumbnail")
        nullableStringAdapter.toJson(writer, value_.acvThumbnail)
        writer.name("acv_medium")
        nullableStringAdapter.toJson(writer, value_.acvMedium)
        writer.name("acv_large")
        nullableStringAdapter.toJson(writer, value_.acvLarge)
        writer.name("updated")
        // updated goes through the Long delegate, the only field that is not a string.
        nullableLongAdapter.toJson(writer, value_.updated)
        writer.endObject()
    }
}
