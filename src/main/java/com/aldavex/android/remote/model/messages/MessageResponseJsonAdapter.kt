/*
 * Reads and writes MessageResponse as a JSON object for Moshi. It gets one child adapter per field
 * type from the Moshi instance at construction and reuses it for every call. fromJson gathers each
 * known key into a local variable and rejects an explicit null for any non-nullable field. It then
 * builds the result in one of two ways. If dealer_id was present it calls the primary constructor;
 * otherwise it uses the reflective defaults constructor, whose lookup is cached in constructorRef.
 * toJson writes the same twelve keys back in a fixed order.
 */
package com.aldavex.android.remote.model.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MessageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageResponse>() {
  /**
   * selectName returns a name's position in this list, so each branch index in fromJson must match
   * it; for example "read" is 7 and "photo" is 11, and a name not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "auction_id", "dealer_id",
      "user_id", "title", "body", "role", "read", "seen", "updated", "created_timestamp", "photo")

  /**
   * Shared by id, user_id and created_timestamp, all non-nullable.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Used only for auction_id, which accepts a JSON null and stays null when the key is absent.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "auction_id")

  /**
   * Used only for dealer_id, the one field whose absence is tracked in mask0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "dealer_id")

  /**
   * Shared by title, body, role and updated, all required.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shared by read and seen.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "read")

  private val nullablePhotoResponseAdapter: JsonAdapter<PhotoResponse?> =
      moshi.adapter(PhotoResponse::class.java, emptySet(), "photo")

  /**
   * Starts null and is filled on the first fromJson call that lacks dealer_id. Two threads may
   * both look the constructor up; whichever result is stored last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<MessageResponse>? = null

  /**
   * 37 is the length of "GeneratedJsonAdapter(MessageResponse)": 21 + 15 + 1.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MessageResponse").append(')') }

  /**
   * Keys may arrive in any order. A repeated key overwrites the earlier value. A missing required
   * key fails after the whole object has been read.
   */
  public override fun fromJson(reader: JsonReader): MessageResponse {
    var id: Long? = null
    var auction_id: Long? = null
    var dealer_id: Int? = null
    var user_id: Long? = null
    var title: String? = null
    var body: String? = null
    var role: String? = null
    var read: Boolean? = null
    var seen: Boolean? = null
    var updated: String? = null
    var created_timestamp: Long? = null
    var photo: PhotoResponse? = null
    // Every bit starts set, meaning "use the default". Only bit 2 (dealer_id) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null here fails at once, unlike an absent key, which fails later
        // through missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> auction_id = nullableLongAdapter.fromJson(reader)
        2 -> {
          dealer_id = nullableIntAdapter.fromJson(reader)
          // -1 and not 4 gives 0xfffffffb, clearing bit 2 to record that dealer_id came from the
          // JSON, even when its value was null.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> user_id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
            "user_id", reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        5 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        6 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
            reader)
        7 -> read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "read",
            reader)
        8 -> seen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seen", "seen",
            reader)
        9 -> updated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updated",
            "updated", reader)
        10 -> created_timestamp = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("created_timestamp", "created_timestamp", reader)
        11 -> photo = nullablePhotoResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when dealer_id was seen. If it was absent, mask0 stays -1 and the else branch
    // passes it on so the constructor fills in dealer_id itself.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters of the primary constructor are present
      return MessageResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        auction_id = auction_id,
        dealer_id = dealer_id,
        user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        role = role ?: throw Util.missingProperty("role", "role", reader),
        read = read ?: throw Util.missingProperty("read", "read", reader),
        seen = seen ?: throw Util.missingProperty("seen", "seen", reader),
        updated = updated ?: throw Util.missingProperty("updated", "updated", reader),
        created_timestamp = created_timestamp ?: throw Util.missingProperty("created_timestamp",
            "created_timestamp", reader),
        photo = photo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MessageResponse> = this.constructorRef ?:
          MessageResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaObjectType, Int::class.javaObjectType, Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
          PhotoResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The parameter list is the twelve fields in declaration order, then the bit mask, then a
      // null for the marker parameter. Required fields are still checked here, so a missing id
      // fails just as in the direct path.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          auction_id,
          dealer_id,
          user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          body ?: throw Util.missingProperty("body", "body", reader),
          role ?: throw Util.missingProperty("role", "role", reader),
          read ?: throw Util.missingProperty("read", "read", reader),
          seen ?: throw Util.missingProperty("seen", "seen", reader),
          updated ?: throw Util.missingProperty("updated", "updated", reader),
          created_timestamp ?: throw Util.missingProperty("created_timestamp", "created_timestamp",
              reader),
          photo,
          mask0,
          null
      )
    }
  }

  /**
   * Every field is written, including nullable ones. A null MessageResponse is refused rather than
   * written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: MessageResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("auction_id")
    nullableLongAdapter.toJson(writer, value_.auction_id)
    writer.name("dealer_id")
    nullableIntAdapter.toJson(writer, value_.dealer_id)
    writer.name("user_id")
    longAdapter.toJson(writer, value_.user_id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("role")
    stringAdapter.toJson(writer, value_.role)
    writer.name("read")
    booleanAdapter.toJson(writer, value_.read)
    writer.name("seen")
    booleanAdapter.toJson(writer, value_.seen)
    writer.name("updated")
    stringAdapter.toJson(writer, value_.updated)
    writer.name("created_timestamp")
    longAdapter.toJson(writer, value_.created_timestamp)
    writer.name("photo")
    nullablePhotoResponseAdapter.toJson(writer, value_.photo)
    writer.endObject()
  }
}
