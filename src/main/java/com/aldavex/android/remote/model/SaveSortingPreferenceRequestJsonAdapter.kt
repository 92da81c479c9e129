/*
 * Converts SaveSortingPreferenceRequest to and from a JSON object with the keys pref_type and
 * sorting_pref. fromJson matches each incoming name against the options table and reads both
 * values through one shared String adapter. It builds the object only after the whole JSON object
 * has been read. toJson writes the same two keys in a fixed order, and both fields are required
 * and non-null in either direction.
 */
package com.aldavex.android.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveSortingPreferenceRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SaveSortingPreferenceRequest>() {
    /**
     * The order here sets the indexes that the when branches use: pref_type is 0 and sorting_pref
     * is 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pref_type", "sorting_pref")

    /**
     * One adapter serves both fields, since both are plain String values with no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "sortPreferenceSection")

    override fun toString(): String = "GeneratedJsonAdapter(SaveSortingPreferenceRequest)"

    override fun fromJson(reader: JsonReader): SaveSortingPreferenceRequest {
        var sortPreferenceSection: String? = null
        var sortPreferenceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"pref_type":"a","sorting_pref":"b","x":1} hits branch 0, then 1, then
            // -1 for x. A repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 ->
                    sortPreferenceSection =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sortPreferenceSection",
                                "pref_type",
                                reader,
                            )
                1 ->
                    sortPreferenceId =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sortPreferenceId",
                                "sorting_pref",
                                reader,
                            )
                -1 -> {
                    // Unknown names are skipped together with their values, so the reader stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after endObject. If both keys are absent, the error
        // reports sortPreferenceSection, because it is checked first.
        return SaveSortingPreferenceRequest(
            sortPreferenceSection = sortPreferenceSection
                ?: throw Util.missingProperty("sortPreferenceSection", "pref_type", reader),
            sortPreferenceId = sortPreferenceId
                ?: throw Util.missingProperty("sortPreferenceId", "sorting_pref", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SaveSortingPreferenceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pref_type")
        this.stringAdapter.toJson(writer, value_.sortPreferenceSection)
        writer.name("sorting_pref")
        this.stringAdapter.toJson(writer, value_.sortPreferenceId)
        writer.endObject()
    }
}
