/*
 * Reads and writes VehiclePackageInfo as a JSON object whose single key vehicle_package_info holds
 * a nested object. That nested object is delegated to the AuctionMerchandisingDetails adapter
 * obtained from Moshi. fromJson skips any other key and keeps the last value if the key repeats.
 * Only after endObject does it check that the key was seen.
 */
package com.aldavex.android.remote.model.auctiondetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehiclePackageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VehiclePackageInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vehicle_package_info")
    private val auctionMerchandisingDetailsAdapter: JsonAdapter<AuctionMerchandisingDetails> =
        moshi.adapter(
            AuctionMerchandisingDetails::class.java, emptySet(), "vehiclePackageInfo")


    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("VehiclePackageInfo").append(')')
    }

    /**
     * Example: {"x":1,"vehicle_package_info":{...}} skips x through branch -1, then hands the
     * nested object to the delegate. By contrast, {"vehicle_package_info":null} fails at once with
     * unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): VehiclePackageInfo {
        var vehiclePackageInfo: AuctionMerchandisingDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    vehiclePackageInfo = auctionMerchandisingDetailsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("vehiclePackageInfo", "vehicle_package_info", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehiclePackageInfo(
            vehiclePackageInfo = vehiclePackageInfo ?: throw Util.missingProperty("vehiclePackageInfo", "vehicle_package_info", reader)
        )
    }

    /**
     * Writes exactly one key. A null value_ throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: VehiclePackageInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicle_package_info")
        auctionMerchandisingDetailsAdapter.toJson(writer, value_.vehiclePackageInfo)
        writer.endObject()
    }
}
