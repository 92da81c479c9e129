/*
 * Converts between ReadOnlySectionsJson and a JSON object with six keys, each of which holds a
 * ReadOnlySubSectionsJson. A single sub-adapter obtained from Moshi reads and writes every one of
 * those values. fromJson gathers values into local nullable variables, keyed by the index that
 * selectName returns. It builds the result only after endObject, and throws if any key is missing
 * or holds null. toJson writes all six keys in a fixed order.
 */
package com.aldavex.android.remote.model.readonlyfields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReadOnlySectionsJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadOnlySectionsJson>() {
    /**
     * selectName returns a position in this list, and the when in fromJson maps 0 to 5 onto vin
     * through sellerNotes, so reordering these names changes which property each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vin",
        "dealership",
        "photos",
        "basic_info",
        "condition_report",
        "seller_notes")

    /**
     * All six properties share this one adapter because they have the same type; the "vin"
     * argument only labels the lookup in Moshi's error messages.
     */
    private val readOnlySubSectionsJsonAdapter: JsonAdapter<ReadOnlySubSectionsJson> =
        moshi.adapter(ReadOnlySubSectionsJson::class.java, emptySet(), "vin")

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReadOnlySectionsJson").append(')')
    }

    /**
     * A key that appears twice is read twice, and the later value overwrites the earlier one.
     * Input of {"vin":{...}} alone gets through the loop but fails at construction with a
     * missing-property error for dealership.
     */
    public override fun fromJson(reader: JsonReader): ReadOnlySectionsJson {
        var vin: ReadOnlySubSectionsJson? = null
        var dealership: ReadOnlySubSectionsJson? = null
        var photos: ReadOnlySubSectionsJson? = null
        var basicInfo: ReadOnlySubSectionsJson? = null
        var conditionReport: ReadOnlySubSectionsJson? = null
        var sellerNotes: ReadOnlySubSectionsJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1, which the last branch handles.
            when (reader.selectName(options)) {
                0 -> vin = readOnlySubSectionsJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vin", "vin", reader)
                1 -> dealership = readOnlySubSectionsJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dealership", "dealership", reader)
                2 -> photos = readOnlySubSectionsJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("photos", "photos", reader)
                3 -> basicInfo = readOnlySubSectionsJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("basicInfo", "basic_info", reader)
                4 -> conditionReport = readOnlySubSectionsJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("conditionReport", "condition_report", reader)
                5 -> sellerNotes = readOnlySubSectionsJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sellerNotes", "seller_notes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the unknown value is consumed before
                    // hasNext looks for the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so when several keys are absent the error names
        // the first missing one in the order vin, dealership, photos and so on.
        return ReadOnlySectionsJson(vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
            dealership = dealership ?: throw Util.missingProperty("dealership", "dealership", reader),
            photos = photos ?: throw Util.missingProperty("photos", "photos", reader),
            basicInfo = basicInfo ?: throw Util.missingProperty("basicInfo", "basic_info", reader),
            conditionReport = conditionReport ?: throw Util.missingProperty("conditionReport",
                "condition_report", reader),
            sellerNotes = sellerNotes ?: throw Util.missingProperty("sellerNotes", "seller_notes",
                reader))
    }

    /**
     * A null value is rejected here; callers that need to write null must use nullSafe() on this
     * adapter.
     */
    public override fun toJson(writer: JsonWriter, value: ReadOnlySectionsJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        readOnlySubSectionsJsonAdapter.toJson(writer, value.vin)
        writer.name("dealership")
        readOnlySubSectionsJsonAdapter.toJson(writer, value.dealership)
        writer.name("photos")
        readOnlySubSectionsJsonAdapter.toJson(writer, value.photos)
        writer.name("basic_info")
        readOnlySubSectionsJsonAdapter.toJson(writer, value.basicInfo)
        writer.name("condition_report")
        readOnlySubSectionsJsonAdapter.toJson(writer, value.conditionReport)
        writer.name("seller_notes")
        readOnlySubSectionsJsonAdapter.toJson(writer, value.sellerNotes)
        writer.endObject()
    }
}
