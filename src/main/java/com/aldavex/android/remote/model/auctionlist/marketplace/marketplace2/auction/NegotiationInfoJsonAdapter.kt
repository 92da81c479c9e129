/*
 * Converts NegotiationInfo to and from JSON with Moshi's streaming API, with one Int adapter
 * shared by all three fields. fromJson accepts keys in any order, skips unknown ones, and builds
 * the object only after the closing brace. It throws if any field is null or missing. toJson
 * always writes all three keys in a fixed order.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NegotiationInfoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<NegotiationInfo>() {

	/**
	 * Indexes 0, 1 and 2 map to the matching when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("our_offer", "their_offer",
			"last_offer_user_id")

	/**
	 * This adapter also reads their_offer and last_offer_user_id, even though it is requested
	 * under the ourOffer name.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ourOffer")

	override fun toString(): String = buildString(37) {
			append("GeneratedJsonAdapter(").append("NegotiationInfo").append(')')
	}

	override fun fromJson(reader: JsonReader): NegotiationInfo {
		var ourOffer: Int? = null
		var theirOffer: Int? = null
		// Each local stays null until its key is read, so {"our_offer":5,"their_offer":7} ends the
		// loop with lastOfferUserId null and fails in the constructor call below.
		var lastOfferUserId: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> ourOffer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ourOffer",
						"our_offer", reader)
				1 -> theirOffer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theirOffer",
						"their_offer", reader)
				2 -> lastOfferUserId = intAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("lastOfferUserId", "last_offer_user_id", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return NegotiationInfo(
			ourOffer = ourOffer ?: throw Util.missingProperty("ourOffer", "our_offer", reader),
			theirOffer = theirOffer ?: throw Util.missingProperty("theirOffer", "their_offer",
					reader),
			lastOfferUserId = lastOfferUserId ?:
					throw Util.missingProperty("lastOfferUserId", "last_offer_user_id", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: NegotiationInfo?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("our_offer")
		intAdapter.toJson(writer, value_.ourOffer)
		writer.name("their_offer")
		intAdapter.toJson(writer, value_.theirOffer)
		writer.name("last_offer_user_id")
		intAdapter.toJson(writer, value_.lastOfferUserId)
		writer.endObject()
	}
}
