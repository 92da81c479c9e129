/*
 * Converts LaunchAuctionJson to and from a JSON object of nine keys. Nullable Int, String and Long
 * adapters handle most keys, and primitive Boolean and Int adapters handle autosell and dealer_id.
 * Reading records in a bit mask which of the last six keys were seen. It then builds the object
 * through Kotlin's synthetic default-arguments constructor, looked up by reflection once and
 * cached, so properties not seen take the class's own defaults. Writing emits all nine keys in a
 * fixed order.
 */
package com.aldavex.android.remote.model.launchauction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LaunchAuctionJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LaunchAuctionJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("saved_auction_id",
            "user_id", "session_token", "address_id", "lane", "floor_price", "autosell",
            "dealer_id", "lane_id")

    /**
     * Shared by saved_auction_id, user_id and address_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "savedAuctionId")

    /**
     * Shared by session_token, lane and lane_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sessionToken")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "price")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "autosell")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "dealerId")

    @Volatile
    private var constructorRef: Constructor<LaunchAuctionJson>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LaunchAuctionJson").append(')')
    }

    override fun fromJson(reader: JsonReader): LaunchAuctionJson {
        var savedAuctionId: Int? = null
        var userId: Int? = null
        var sessionToken: String? = null
        var addressId: Int? = null
        var lane: String? = null
        var floorPrice: Long? = null
        // These two start non-null because the constructor takes a primitive boolean and int in
        // these positions, and reflection cannot pass null to a primitive parameter.
        var autosell: Boolean? = false
        var dealerId: Int? = 0
        var privateLaneId: String? = null
        // Each field read from JSON clears its bit, so absent fields take the class defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> savedAuctionId = this.nullableIntAdapter.fromJson(reader)
                1 -> userId = this.nullableIntAdapter.fromJson(reader)
                2 -> sessionToken = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    addressId = this.nullableIntAdapter.fromJson(reader)
                    // Bit n matches constructor parameter n. For example, JSON holding only lane
                    // and autosell leaves mask0 = 0xffffffaf, so addressId, floorPrice, dealerId
                    // and privateLaneId take their defaults.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    lane = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    floorPrice = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // A JSON null for autosell or dealer_id throws. For the nullable keys, a null
                    // is stored and still clears the bit, so it overrides the default.
                    autosell = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("autosell", "autosell", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    dealerId = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dealerId", "dealer_id", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    privateLaneId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // Parameter list: the nine property types, then the int mask and the
        // DefaultConstructorMarker that Kotlin appends to a constructor with default arguments.
        val localConstructor: Constructor<LaunchAuctionJson> = this.constructorRef
                ?: LaunchAuctionJson::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        String::class.java, Long::class.javaObjectType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The marker argument is always null; the mask tells the constructor which of the
        // preceding values to replace with defaults.
        return localConstructor.newInstance(
                savedAuctionId,
                userId,
                sessionToken,
                addressId,
                lane,
                floorPrice,
                autosell,
                dealerId,
                privateLaneId,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: LaunchAuctionJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null property values pass through the nullable adapters; whether the key is then omitted
        // depends on the writer's serializeNulls setting.
        writer.name("saved_auction_id")
        this.nullableIntAdapter.toJson(writer, value.savedAuctionId)
        writer.name("user_id")
        this.nullableIntAdapter.toJson(writer, value.userId)
        writer.name("session_token")
        this.nullableStringAdapter.toJson(writer, value.sessionToken)
        writer.name("address_id")
        this.nullableIntAdapter.toJson(writer, value.addressId)
        writer.name("lane")
        this.nullableStringAdapter.toJson(writer, value.lane)
        writer.name("floor_price")
        // The floor_price key is filled from the price property.
        this.nullableLongAdapter.toJson(writer, value.price)
        writer.name("autosell")
        this.booleanAdapter.toJson(writer, value.autosell)
        writer.name("dealer_id")
        this.intAdapter.toJson(writer, value.dealerId)
        writer.name("lane_id")
        this.nullableStringAdapter.toJson(writer, value.privateLaneId)
        writer.endObject()
    }
}
