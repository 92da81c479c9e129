/*
 * Converts BidResponse to and from a JSON object with keys api_version, status and auction,
 * handing each value to an adapter obtained from the Moshi instance. The options table fixes each
 * key's index, and fromJson maps those indexes back to fields, so the two must stay in the same
 * order. Reading gathers values into nullable locals and builds the object only after the whole
 * JSON object is consumed, while writing emits the three keys in a fixed order.
 */
package com.aldavex.android.remote.model.bid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BidResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BidResponse>() {
  /**
   * selectName returns the position of a key in this list (0 to 2), or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "api_version",
      "status",
      "auction",
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "apiVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val bidAuctionAdapter: JsonAdapter<BidAuction> = moshi.adapter(BidAuction::class.java,
      emptySet(), "auction")

  public override fun fromJson(reader: JsonReader): BidResponse {
    var apiVersion: Int? = null
    var status: String? = null
    var auction: BidAuction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. A JSON
        // null here throws instead of leaving the field unset.
        0 -> apiVersion = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("apiVersion", "api_version", reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        2 -> auction = bidAuctionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auction",
            "auction", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested object or array, so extra server fields do not stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after endObject, so {"status":"ok","auction":{...}} fails here,
    // naming api_version.
    return BidResponse(
        apiVersion = apiVersion ?: throw Util.missingProperty("apiVersion", "api_version", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        auction = auction ?: throw Util.missingProperty("auction", "auction", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BidResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("api_version")
    intAdapter.toJson(writer, value_.apiVersion)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("auction")
    bidAuctionAdapter.toJson(writer, value_.auction)
    writer.endObject()
  }

  /**
   * The capacity 33 is the exact length of GeneratedJsonAdapter(BidResponse): 21 characters of
   * prefix, 11 of name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BidResponse").append(')') }
}
