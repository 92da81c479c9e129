/*
 * Converts DealershipMemberBids to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key to a field by its index in options, reads the value with the adapter
 * for that field's type, skips unknown keys, and builds the object only after the closing brace.
 * toJson always writes all six keys in a fixed order, including null dealer fields.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DealershipMemberBidsJsonAdapter(
	moshi: Moshi
) : JsonAdapter<DealershipMemberBids>() {

	/**
	 * The when branches in fromJson rely on this order, from 0 for dealer_id to 5 for status, so
	 * reordering these names breaks the mapping.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"dealer_id",
		"dealer_name",
		"user_id",
		"amount",
		"bid_type",
		"status")

	/**
	 * The boxed Int type lets this adapter return null when dealer_id is JSON null.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
		emptySet(), "dealerId")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
		emptySet(), "dealerName")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
		"bidType")

	override fun toString(): String = buildString(42) {
			append("GeneratedJsonAdapter(").append("DealershipMemberBids").append(')')
	}

	override fun fromJson(reader: JsonReader): DealershipMemberBids {
		// Locals start null, so a null after the loop means the key never appeared; if a key
		// repeats, the last value wins.
		var dealerId: Int? = null
		var dealerName: String? = null
		var userId: Int? = null
		var amount: Int? = null
		var bidType: String? = null
		var status: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> dealerId = nullableIntAdapter.fromJson(reader)
				1 -> dealerName = nullableStringAdapter.fromJson(reader)
				// A JSON null for a required field fails at once instead of being stored.
				2 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
						"user_id", reader)
				3 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
						"amount", reader)
				4 -> bidType = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("bidType", "bid_type", reader)
				5 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
						"status", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// skipValue must follow skipName so that the reader lands on the next key,
					// even when the unknown value is a nested object or array.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A required field that never appeared throws here, while absent dealer fields stay null.
		return DealershipMemberBids(
			dealerId = dealerId,
			dealerName = dealerName,
			userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
			amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
			bidType = bidType ?: throw Util.missingProperty("bidType", "bid_type", reader),
			status = status ?: throw Util.missingProperty("status", "status", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: DealershipMemberBids?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("dealer_id")
		nullableIntAdapter.toJson(writer, value_.dealerId)
		writer.name("dealer_name")
		nullableStringAdapter.toJson(writer, value_.dealerName)
		writer.name("user_id")
		intAdapter.toJson(writer, value_.userId)
		writer.name("amount")
		intAdapter.toJson(writer, value_.amount)
		writer.name("bid_type")
		stringAdapter.toJson(writer, value_.bidType)
		writer.name("status")
		stringAdapter.toJson(writer, value_.status)
		writer.endObject()
	}
}
