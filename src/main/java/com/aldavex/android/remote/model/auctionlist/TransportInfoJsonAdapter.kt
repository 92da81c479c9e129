/*
 * Reads and writes TransportInfo as a JSON object with status and badge keys. The status must be
 * present and non-null. An explicit null fails as soon as it is read, while an absent key fails
 * only after the whole object has been consumed. The badge value is passed to whatever adapter
 * Moshi supplies for TransportBadge, so nested parsing follows that adapter's rules.
 */
package com.aldavex.android.remote.model.auctionlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransportInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransportInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "badge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "transportStatus")

  private val nullableTransportBadgeAdapter: JsonAdapter<TransportBadge?> =
      moshi.adapter(TransportBadge::class.java, emptySet(), "badge")

  /**
   * Capacity 35 matches GeneratedJsonAdapter(TransportInfo): 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TransportInfo").append(')') }

  override fun fromJson(reader: JsonReader): TransportInfo {
    var transportStatus: String? = null
    var badge: TransportBadge? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            transportStatus = stringAdapter.fromJson(reader)
            // An explicit null, as in {"status": null}, is rejected here. The error names both the
            // Kotlin property transportStatus and the JSON key status.
            if (transportStatus == null) {
                throw Util.unexpectedNull("transportStatus", "status", reader)
            }
        }
        1 -> badge = nullableTransportBadgeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached for input like {"badge": null}, where status never appeared and the local variable
    // is still null.
    return TransportInfo(
        transportStatus = transportStatus ?: throw Util.missingProperty("transportStatus",
            "status", reader),
        badge = badge,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransportInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.transportStatus)
    writer.name("badge")
    nullableTransportBadgeAdapter.toJson(writer, value_.badge)
    writer.endObject()
  }
}
