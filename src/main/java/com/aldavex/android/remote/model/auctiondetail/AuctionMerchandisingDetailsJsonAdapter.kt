/*
 * Reads and writes AuctionMerchandisingDetails, mapping package_count, total_msrp, disclaimer_text
 * and packages onto its four properties. fromJson starts from a default instance and replaces one
 * property per recognised key with copy, so absent keys stay 0, "" or an empty list. The packages
 * array goes through a List adapter that Moshi builds for AuctionMerchandisingPackage, so each
 * element must meet that type's required-field rules. toJson always writes all four keys, defaults
 * included.
 */
package com.aldavex.android.remote.model.auctiondetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for AuctionMerchandisingDetails; every key is optional and a missing one keeps its
 * default, while an explicit null is rejected.
 */
class AuctionMerchandisingDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuctionMerchandisingDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("package_count", "total_msrp",
      "disclaimer_text", "packages")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "packageCount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "disclaimerText")

  private val listOfAuctionMerchandisingPackageAdapter: JsonAdapter<List<AuctionMerchandisingPackage>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      AuctionMerchandisingPackage::class.java), emptySet(), "packageList")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AuctionMerchandisingDetails").append(')') }

  override fun fromJson(reader: JsonReader): AuctionMerchandisingDetails {
    // Worked case: {"total_msrp": 4500} yields packageCount 0, totalMsrp 4500, disclaimerText ""
    // and an empty packageList. If a key is repeated, the last value read wins.
    var result = AuctionMerchandisingDetails()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here even though the key itself is optional, so sending null is
        // not a way to ask for the default.
        0 -> result = result.copy(packageCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("packageCount", "package_count", reader))
        1 -> result = result.copy(totalMsrp = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalMsrp", "total_msrp", reader))
        2 -> result = result.copy(disclaimerText = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("disclaimerText", "disclaimer_text", reader))
        3 -> result = result.copy(packageList = listOfAuctionMerchandisingPackageAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("packageList", "packages", reader))
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AuctionMerchandisingDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("package_count")
    intAdapter.toJson(writer, value_.packageCount)
    writer.name("total_msrp")
    intAdapter.toJson(writer, value_.totalMsrp)
    writer.name("disclaimer_text")
    stringAdapter.toJson(writer, value_.disclaimerText)
    writer.name("packages")
    listOfAuctionMerchandisingPackageAdapter.toJson(writer, value_.packageList)
    writer.endObject()
  }
}
