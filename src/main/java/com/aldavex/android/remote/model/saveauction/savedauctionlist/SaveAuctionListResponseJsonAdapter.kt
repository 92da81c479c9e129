/*
 * Converts SaveAuctionListResponse to and from JSON, with one delegate adapter per property built
 * from the Moshi instance at construction. Reading walks the object's keys once and records in a
 * bit mask whether saved_auctions was seen. It then chooses between the plain constructor and a
 * cached reflective defaults constructor. Writing always emits both keys in a fixed order.
 */
package com.aldavex.android.remote.model.saveauction.savedauctionlist

import com.aldavex.android.remote.model.pagination.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SaveAuctionListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SaveAuctionListResponse>() {
    /**
     * Key order here fixes the indices selectName returns: 0 for pagination, 1 for saved_auctions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination",
        "saved_auctions")

    private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
            moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    private val listOfSavedAuctionListObjectJsonAdapter:
            JsonAdapter<List<SavedAuctionListObjectJson>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SavedAuctionListObjectJson::class.java), emptySet(), "savedAuctions")

    // Cached defaults constructor, used when "saved_auctions" is absent
    @Volatile
    private var constructorRef: Constructor<SaveAuctionListResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SaveAuctionListResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SaveAuctionListResponse {
        var pagination: Pagination? = null
        var savedAuctions: List<SavedAuctionListObjectJson>? = null
        // All bits set means every defaulted parameter is still missing; only bit 1, for
        // savedAuctions, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pagination = nullablePaginationAdapter.fromJson(reader)
                1 -> {
                    // A saved_auctions key that is present but null is rejected with a
                    // JsonDataException rather than falling back to the empty-list default.
                    savedAuctions = listOfSavedAuctionListObjectJsonAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("savedAuctions", "saved_auctions", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: -1 AND 0xfffffffd is 0xfffffffd, so a response with saved_auctions takes this
        // direct path; without it the mask stays -1.
        return if (mask0 == 0xfffffffd.toInt()) {
            SaveAuctionListResponse(
                pagination,
                savedAuctions!!
            )
        } else {
            val localConstructor: Constructor<SaveAuctionListResponse> =
                this.constructorRef ?:
                    SaveAuctionListResponse::class.java.getDeclaredConstructor(
                        Pagination::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which defaults to apply, so
            // savedAuctions, still null here, becomes emptyList(); the last argument fills the
            // marker slot.
            localConstructor.newInstance(
                pagination,
                savedAuctions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SaveAuctionListResponse?) {
		// This adapter refuses null values, so a nullSafe wrapper has to handle them.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
        writer.name("pagination")
        nullablePaginationAdapter.toJson(writer, value_.pagination)
        writer.name("saved_auctions")
        listOfSavedAuctionListObjectJsonAdapter.toJson(writer, value_.savedAuctions)
        writer.endObject()
    }
}
