/*
 * Converts SearchResponse to and from a JSON object with Moshi's streaming API. fromJson reads
 * keys in any order into nullable locals, rejects an explicit JSON null for any known key and
 * skips unknown keys. It builds the object only if all eight keys were seen. Filters go through a
 * list adapter for SearchFilterResponse elements, obtained from the same Moshi instance.
 */
package com.aldavex.android.remote.model.mp2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResponse>() {
  /**
   * The position in this list is the index selectName returns, and it must line up with the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "updated",
      "user_id", "name", "auction_launch_push_notification", "sync_with_legacy_filters", "filters")

  /**
   * One int adapter serves both id and user_id, and one string adapter serves created, updated and
   * name.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "created")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "auctionLaunchPushNotification")

  /**
   * newParameterizedType builds List<SearchFilterResponse> at runtime, because a class literal
   * alone would lose the element type.
   */
  private val listOfSearchFilterResponseAdapter:
      JsonAdapter<List<SearchFilterResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchFilterResponse::class.java),
      emptySet(), "filters")

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("SearchResponse").append(')') }

  override fun fromJson(reader: JsonReader): SearchResponse {
    // Each local stays null until its key is read, so a null after the loop means the key never
    // appeared.
    var id: Int? = null
    var created: String? = null
    var updated: String? = null
    var userId: Int? = null
    var name: String? = null
    var auctionLaunchPushNotification: Boolean? = null
    var syncWithLegacyFilters: Boolean? = null
    var filters: List<SearchFilterResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null throws here through unexpectedNull, while a missing key
        // is caught later by missingProperty, so the two errors tell the cases apart.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> created = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)
        2 -> updated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updated",
            "updated", reader)
        3 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        5 -> auctionLaunchPushNotification = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("auctionLaunchPushNotification",
            "auction_launch_push_notification", reader)
        6 -> syncWithLegacyFilters = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("syncWithLegacyFilters", "sync_with_legacy_filters", reader)
        7 -> filters = listOfSearchFilterResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("filters", "filters", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so parsing
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // A repeated key is not rejected; the value read last overwrites the earlier one.
    reader.endObject()
    // The constructor is called directly with no mask. The first absent key in this argument order
    // is the one reported, so an object missing both name and filters fails on name.
    return SearchResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        updated = updated ?: throw Util.missingProperty("updated", "updated", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        auctionLaunchPushNotification = auctionLaunchPushNotification ?:
            throw Util.missingProperty("auctionLaunchPushNotification",
            "auction_launch_push_notification", reader),
        syncWithLegacyFilters = syncWithLegacyFilters ?:
            throw Util.missingProperty("syncWithLegacyFilters", "sync_with_legacy_filters", reader),
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader)
        )
  }

  /**
   * Keys are written in the same order as the options list, with filters written as an array
   * through the list adapter.
   */
  override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("created")
    stringAdapter.toJson(writer, value_.created)
    writer.name("updated")
    stringAdapter.toJson(writer, value_.updated)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("auction_launch_push_notification")
    booleanAdapter.toJson(writer, value_.auctionLaunchPushNotification)
    writer.name("sync_with_legacy_filters")
    booleanAdapter.toJson(writer, value_.syncWithLegacyFilters)
    writer.name("filters")
    listOfSearchFilterResponseAdapter.toJson(writer, value_.filters)
    writer.endObject()
  }
}
