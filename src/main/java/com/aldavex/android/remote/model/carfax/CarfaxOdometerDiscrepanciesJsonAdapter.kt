/*
 * Converts CarfaxOdometerDiscrepancies to and from a JSON object with a single problem_record key,
 * handing the nested object to a CarfaxProblemRecord adapter obtained from Moshi when this adapter
 * is built. A missing or null key yields a null problemRecord, and other keys are skipped.
 */
package com.aldavex.android.remote.model.carfax

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CarfaxOdometerDiscrepanciesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarfaxOdometerDiscrepancies>() {
    private val options: JsonReader.Options = JsonReader.Options.of("problem_record")

    private val nullableCarfaxProblemRecordAdapter: JsonAdapter<CarfaxProblemRecord?> =
            moshi.adapter<CarfaxProblemRecord?>(CarfaxProblemRecord::class.java, emptySet(), "problemRecord")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(CarfaxOdometerDiscrepancies)") }

    override fun fromJson(reader: JsonReader): CarfaxOdometerDiscrepancies {
        var problemRecord: CarfaxProblemRecord? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If problem_record is repeated, the last one read is kept.
                0 -> problemRecord = nullableCarfaxProblemRecordAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CarfaxOdometerDiscrepancies(
                problemRecord = problemRecord
        )
    }

    /**
     * Throws on a null wrapper; a null problemRecord is still written through the nullable
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CarfaxOdometerDiscrepancies?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("problem_record")
        nullableCarfaxProblemRecordAdapter.toJson(writer, value_.problemRecord)
        writer.endObject()
    }
}
