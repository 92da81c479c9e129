/*
 * Reads and writes SearchBody as a JSON object with Moshi. Each key is matched by its position in
 * the options table, and its value is parsed by the adapter for that field's type. The filter list
 * uses a List<Filters> adapter from the same Moshi instance, so Filters must itself be adaptable.
 * Every property is required: fromJson tracks each one as nullable while reading and throws after
 * endObject if any is still unset, and toJson emits all four in a fixed order.
 */
package com.aldavex.android.remote.model.mp2

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.Filters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchBody>() {
  /**
   * Positions 0 to 3 map to the when branches below, so reordering names here without changing the
   * branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auctionLaunchPushNotification",
      "dealerId", "filters", "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "auctionLaunchPushNotification")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dealerId")

  private val listOfFiltersAdapter: JsonAdapter<List<Filters>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Filters::class.java), emptySet(),
      "filters")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SearchBody").append(')') }

  public override fun fromJson(reader: JsonReader): SearchBody {
    var auctionLaunchPushNotification: Boolean? = null
    var dealerId: Int? = null
    var filters: List<Filters>? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means an unrecognised key, whose name and value are both skipped so extra
      // fields do not fail parsing; a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> auctionLaunchPushNotification = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("auctionLaunchPushNotification", "auctionLaunchPushNotification",
            reader)
        1 -> dealerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealerId",
            "dealerId", reader)
        2 -> filters = listOfFiltersAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("filters", "filters", reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object throws a missing-property error here; for example
    // {"name":"x","filters":[]} fails on auctionLaunchPushNotification first, since the checks run
    // in argument order.
    return SearchBody(
        auctionLaunchPushNotification = auctionLaunchPushNotification ?: throw
            Util.missingProperty("auctionLaunchPushNotification", "auctionLaunchPushNotification",
            reader),
        dealerId = dealerId ?: throw Util.missingProperty("dealerId", "dealerId", reader),
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auctionLaunchPushNotification")
    booleanAdapter.toJson(writer, value_.auctionLaunchPushNotification)
    writer.name("dealerId")
    intAdapter.toJson(writer, value_.dealerId)
    writer.name("filters")
    listOfFiltersAdapter.toJson(writer, value_.filters)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
