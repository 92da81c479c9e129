/*
 * Converts DataItem to and from a JSON object by reading or writing its four keys, handing each
 * value to an adapter taken from the Moshi instance at construction. Reading starts each local at
 * the same default the data class uses, so absent keys keep those defaults. An explicit null for
 * subtitle, title or is_filter_active throws instead.
 */
package com.aldavex.android.remote.model.filters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DataItemJsonAdapter(moshi: Moshi) : JsonAdapter<DataItem>() {
    /**
     * Key order fixes the indexes selectName returns: 0 pages, 1 subtitle, 2 title, 3
     * is_filter_active.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pages", "subtitle", "title",
            "is_filter_active")

    private val nullableListOfPagesItemAdapter: JsonAdapter<List<PagesItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PagesItem::class.java),
            kotlin.collections.emptySet(), "pages")

    /**
     * Shared by both subtitle and title; the last argument names the property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "subtitle")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            kotlin.collections.emptySet(), "isFilterActive")

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("DataItem").append(')')
    }

    public override fun fromJson(reader: JsonReader): DataItem {
        var pages: List<PagesItem?>? = null
        var subtitle: String = ""
        var title: String = ""
        var isFilterActive: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // pages stays null either when the key is absent or when its value is an explicit
                // null.
                0 -> pages = nullableListOfPagesItemAdapter.fromJson(reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                        "subtitle", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // A JSON null here throws rather than falling back to false.
                3 -> isFilterActive = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFilterActive", "is_filter_active", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // an extra "id": 5 is simply dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DataItem(
                pages = pages,
                subtitle = subtitle,
                title = title,
                isFilterActive = isFilterActive
        )
    }

    public override fun toJson(writer: JsonWriter, value: DataItem?) {
        if (value == null) {
            // A null DataItem cannot be written directly and throws here.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pages")
        nullableListOfPagesItemAdapter.toJson(writer, value.pages)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("is_filter_active")
        booleanAdapter.toJson(writer, value.isFilterActive)
        writer.endObject()
    }
}
