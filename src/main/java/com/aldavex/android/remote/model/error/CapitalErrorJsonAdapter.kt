/*
 * Converts CapitalError to and from a JSON object whose one required key, detail, holds a
 * CapitalErrorDetail. Parsing hands the nested object to the CapitalErrorDetail adapter obtained
 * from moshi, so that adapter's missing-key and null checks apply inside it. Unknown keys are
 * skipped, and a detail that is absent or null throws. toJson writes only the detail key.
 */
package com.aldavex.android.remote.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION_ERROR")
internal class CapitalErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CapitalError>() {
    /**
     * With a single name, selectName returns 0 for detail and -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "detail",
        )

    /**
     * Obtained from moshi, so a nested detail is parsed by whatever adapter moshi supplies for
     * CapitalErrorDetail.
     */
    private val capitalErrorDetailAdapter: JsonAdapter<CapitalErrorDetail> =
        moshi.adapter(
            CapitalErrorDetail::class.java,
            emptySet(),
            "detail",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CapitalError)"

    override fun fromJson(reader: JsonReader): CapitalError {
        var detail: CapitalErrorDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for detail throws here; an absent key is caught after the
                // loop.
                0 ->
                    detail =
                        capitalErrorDetailAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "detail",
                                "detail",
                                reader,
                            )

                -1 -> {
                    // Unknown field, ignore
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} or {"other":1} reach this point with detail still null and throw
        // missingProperty.
        return CapitalError(
            detail =
                detail ?: throw Util.missingProperty(
                    "detail",
                    "detail",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CapitalError?,
    ) {
        // A null value is rejected before beginObject, so no partial object is written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detail")
        capitalErrorDetailAdapter.toJson(writer, value.detail)
        writer.endObject()
    }
}
