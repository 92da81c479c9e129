/*
 * Moshi adapter that turns filter objects into JSON objects for requests. toJson opens one object
 * and always writes filter_type from the shared type property. It then picks the remaining keys by
 * checking the concrete filter class, and closes the object. Dynamic values are unwrapped by
 * writeValue into the matching JSON primitive, so the key named just before receives a bool,
 * number or string. Moshi finds both methods through the FromJson and ToJson annotations once an
 * instance is added to a builder.
 */
package com.aldavex.android.remote.adapter

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.ConditionFilter
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.DistanceFilter
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.Filter
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.Filters
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.PagingFilter
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.RangeFilter
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.ValueFilter
import com.aldavex.android.remote.model.mp2.DynamicValueResponse
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class MarketplaceFilterAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): Filters = Filter("make")

    @ToJson
    fun toJson(writer: JsonWriter, value: Filters) {
        writer.beginObject()
        // filter_type is written before the branch, so each branch only adds the keys particular
        // to its own subtype.
        writer.name("filter_type").value(value.type)
        // Branches are tested top to bottom and the first matching type wins, so if one listed
        // class extends another, the more specific one has to stay above it.
        when (value) {
            is DistanceFilter -> {
                // The key is named here and writeValue then writes its value, keeping the
                // name/value pairing the writer requires.
                writer.name("value")
                writeValue(writer, value.value)
                writer.name("max_value").value(value.maxValue)
            }
            is RangeFilter -> {
                writer.name("min_value").value(value.minValue)
                writer.name("max_value").value(value.maxValue)
            }
            is ValueFilter -> {
                writer.name("value")
                writeValue(writer, value.value)
                writer.name("section").value(value.section)
            }
            is Filter -> {
                writer.name("value")
                writeValue(writer, value.value)
                writer.name("min_value").value(value.minValue)
                writer.name("max_value").value(value.maxValue)
            }
            is PagingFilter -> {
                writer.name("min_value").value(value.minValue)
                writer.name("max_value").value(value.maxValue)
                // exclude_value appears only when the list is present and has items; a null or
                // empty list omits the key entirely, while [3, 7] becomes "exclude_value":[3,7].
                value.excludeValues?.takeIf { it.isNotEmpty() }?.let {
                    writer.name("exclude_value")
                    writer.beginArray()
                    it.forEach(writer::value)
                    writer.endArray()
                }
            }
            is ConditionFilter -> {
                // This branch writes value directly instead of through writeValue, so this field
                // is a plain type that JsonWriter accepts as is.
                writer.name("filter_type_display").value(value.filterTypeDisplay)
                writer.name("value").value(value.value)
                writer.name("section").value(value.section)
                writer.name("display").value(value.display)
            }
        }
        writer.endObject()
    }

    /**
     * Unwraps each DynamicValueResponse variant to its inner value, so the JSON gets a raw
     * boolean, double, long or string rather than a wrapper object.
     */
    private fun writeValue(writer: JsonWriter, value: DynamicValueResponse?) {
        when(value) {
            is DynamicValueResponse.BoolValue -> writer.value(value.value)
            is DynamicValueResponse.DoubleValue -> writer.value(value.value)
            is DynamicValueResponse.LongValue -> writer.value(value.value)
            is DynamicValueResponse.StringValue -> writer.value(value.value)
            else -> null
        }
    }
}
