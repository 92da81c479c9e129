/*
 * Converts Auction to and from a JSON object with Moshi. fromJson matches each key by its position
 * in options and parses it with a per-type delegate adapter into a nullable local. Only after
 * endObject does it build the Auction, so a required key that is absent fails with
 * missingProperty, while one that is present but null fails at once with unexpectedNull. toJson
 * writes the ten keys in a fixed order through the same delegates.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.runlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuctionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Auction>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson, so
     * reordering this list without renumbering the when branches would send values to the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_proxy", "id", "price",
        "status", "start_time", "subtitle", "thumbnail", "group_by", "title", "is_no_reserve")

    private val nullableCurrentProxyAdapter: JsonAdapter<CurrentProxy?> =
        moshi.adapter(CurrentProxy::class.java, emptySet(), "currentProxy")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(),
        "price")

    /**
     * Named after status but also used for subtitle, thumbnail, groupBy and title, since all five
     * are plain strings without qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "startTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isNoReserve")

    /**
     * The capacity 29 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "Auction" is 7 and ")" is 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Auction").append(')')
    }

    override fun fromJson(reader: JsonReader): Auction {
        // Each local starts null so that after the loop null means the key was never seen; for
        // currentProxy null is also an accepted final value.
        var currentProxy: CurrentProxy? = null
        var id: Int? = null
        var price: Price? = null
        var status: String? = null
        var startTime: Long? = null
        var subtitle: String? = null
        var thumbnail: String? = null
        var groupBy: String? = null
        var title: String? = null
        var isNoReserve: Boolean? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for any name not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check, so a JSON null and a missing current_proxy both
                    // leave currentProxy null.
                    currentProxy = nullableCurrentProxyAdapter.fromJson(reader)
                }
                1 -> {
                    // A present but null id is rejected here with both the property and JSON
                    // names, before the rest of the object is read.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                2 -> {
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                }
                3 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                }
                4 -> {
                    startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                        "start_time", reader)
                }
                5 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                        "subtitle", reader)
                }
                6 -> {
                    thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "thumbnail", "thumbnail", reader)
                }
                7 -> {
                    groupBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupBy",
                        "group_by", reader)
                }
                8 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                9 -> {
                    isNoReserve = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNoReserve", "is_no_reserve", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name so the reader lands on the next
                    // name; unknown keys are ignored rather than failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in constructor order, so the first absent one is reported;
        // an object lacking both title and id reports id.
        return Auction(
            currentProxy = currentProxy,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
            groupBy = groupBy ?: throw Util.missingProperty("groupBy", "group_by", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            isNoReserve = isNoReserve ?: throw Util.missingProperty("isNoReserve",
                "is_no_reserve", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Auction?) {
        // A null Auction is refused here; a nullSafe() wrapper handles null before this method is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order follows these calls, not the options list, so changing it alters only
        // the order of keys in the JSON.
        writer.beginObject()
        writer.name("current_proxy")
        nullableCurrentProxyAdapter.toJson(writer, value_.currentProxy)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("start_time")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.name("group_by")
        stringAdapter.toJson(writer, value_.groupBy)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("is_no_reserve")
        booleanAdapter.toJson(writer, value_.isNoReserve)
        writer.endObject()
    }
}
