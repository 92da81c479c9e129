/*
 * Converts SavedAuctionListObjectJson to and from JSON using Moshi's streaming reader and writer.
 * fromJson walks the object's keys once, matches each one by index against the options table, and
 * passes its value to a delegate adapter for that value's type. toJson writes all fifteen keys in
 * a fixed order through the same delegates. The options order, the when branches and the
 * constructor arguments must stay aligned, because a key is known only by its position.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SavedAuctionListObjectJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<SavedAuctionListObjectJson>() {
    /**
     * selectName returns a name's position in this list, so 0 is acv_inspected and 14 is
     * primary_image; inserting a name shifts every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("acv_inspected", "dealer_id",
            "id", "launch_count", "launch_limit", "previous_reserve", "previous_start_time",
            "previous_start_price", "remaining_launches", "seller", "status",
            "updated_timestamp", "vehicle_name", "vin", "primary_image")

    /**
     * Delegates are built once per adapter. The last argument only names a property for Moshi's
     * messages and does not limit which fields use the delegate.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "acvInspected")

    /**
     * Shared by all seven Int fields, though its name argument mentions only dealerId;
     * nullableLongAdapter and nullableStringAdapter likewise each serve two fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "dealerId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "previousStartTime")

    private val nullableSavedAuctionSellerJsonAdapter:
            JsonAdapter<SavedAuctionSellerJson?> = moshi.adapter(SavedAuctionSellerJson::class.java,
            emptySet(), "seller")

    private val nullableSavedAuctionStatusJsonAdapter:
            JsonAdapter<SavedAuctionStatusJson?> = moshi.adapter(SavedAuctionStatusJson::class.java,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "vehicleName")

    private val nullableSavedAuctionListImageJsonAdapter:
            JsonAdapter<SavedAuctionListImageJson?> =
            moshi.adapter(SavedAuctionListImageJson::class.java, emptySet(), "primaryImage")

    /**
     * Returns GeneratedJsonAdapter(SavedAuctionListObjectJson); 48 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SavedAuctionListObjectJson").append(')') }

    /**
     * Every field starts at null, so an absent key yields a null property. A key that appears
     * twice keeps its last value, because each match simply reassigns.
     */
    override fun fromJson(reader: JsonReader): SavedAuctionListObjectJson {
        var acvInspected: Boolean? = null
        var dealerId: Int? = null
        var id: Int? = null
        var launchCount: Int? = null
        var launchLimit: Int? = null
        var previousReserve: Int? = null
        var previousStartTime: Long? = null
        var previousStartPrice: Int? = null
        var remainingLaunches: Int? = null
        var seller: SavedAuctionSellerJson? = null
        var status: SavedAuctionStatusJson? = null
        var updatedTimestamp: Long? = null
        var vehicleName: String? = null
        var vin: String? = null
        var primaryImage: SavedAuctionListImageJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options.
            when (reader.selectName(options)) {
                0 -> acvInspected = nullableBooleanAdapter.fromJson(reader)
                1 -> dealerId = nullableIntAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> launchCount = nullableIntAdapter.fromJson(reader)
                4 -> launchLimit = nullableIntAdapter.fromJson(reader)
                5 -> previousReserve = nullableIntAdapter.fromJson(reader)
                6 -> previousStartTime = nullableLongAdapter.fromJson(reader)
                7 -> previousStartPrice = nullableIntAdapter.fromJson(reader)
                8 -> remainingLaunches = nullableIntAdapter.fromJson(reader)
                9 -> seller = nullableSavedAuctionSellerJsonAdapter.fromJson(reader)
                10 -> status = nullableSavedAuctionStatusJsonAdapter.fromJson(reader)
                11 -> updatedTimestamp = nullableLongAdapter.fromJson(reader)
                12 -> vehicleName = nullableStringAdapter.fromJson(reader)
                13 -> vin = nullableStringAdapter.fromJson(reader)
                14 -> primaryImage = nullableSavedAuctionListImageJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown key's whole value, nested objects or arrays
                    // included, so the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever
        // encloses it.
        reader.endObject()
        // For input {"id": 7, "vin": null}, the result has id = 7 and the other fourteen
        // properties null.
        return SavedAuctionListObjectJson(
                acvInspected = acvInspected,
                dealerId = dealerId,
                id = id,
                launchCount = launchCount,
                launchLimit = launchLimit,
                previousReserve = previousReserve,
                previousStartTime = previousStartTime,
                previousStartPrice = previousStartPrice,
                remainingLaunches = remainingLaunches,
                seller = seller,
                status = status,
                updatedTimestamp = updatedTimestamp,
                vehicleName = vehicleName,
                vin = vin,
                primaryImage = primaryImage
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; wrapping the adapter with
     * nullSafe() handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: SavedAuctionListObjectJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen names are written in the options order. A null property goes to its
        // delegate, which writes JSON null, and a writer with serializeNulls off then drops that
        // name.
        writer.beginObject()
        writer.name("acv_inspected")
        nullableBooleanAdapter.toJson(writer, value_.acvInspected)
        writer.name("dealer_id")
        nullableIntAdapter.toJson(writer, value_.dealerId)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("launch_count")
        nullableIntAdapter.toJson(writer, value_.launchCount)
        writer.name("launch_limit")
        nullableIntAdapter.toJson(writer, value_.launchLimit)
        writer.name("previous_reserve")
        nullableIntAdapter.toJson(writer, value_.previousReserve)
        writer.name("previous_start_time")
        nullableLongAdapter.toJson(writer, value_.previousStartTime)
        writer.name("previous_start_price")
        nullableIntAdapter.toJson(writer, value_.previousStartPrice)
        writer.name("remaining_launches")
        nullableIntAdapter.toJson(writer, value_.remainingLaunches)
        writer.name("seller")
        nullableSavedAuctionSellerJsonAdapter.toJson(writer, value_.seller)
        writer.name("status")
        nullableSavedAuctionStatusJsonAdapter.toJson(writer, value_.status)
        writer.name("updated_timestamp")
        nullableLongAdapter.toJson(writer, value_.updatedTimestamp)
        writer.name("vehicle_name")
        nullableStringAdapter.toJson(writer, value_.vehicleName)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
        writer.name("primary_image")
        nullableSavedAuctionListImageJsonAdapter.toJson(writer, value_.primaryImage)
        writer.endObject()
    }
}
