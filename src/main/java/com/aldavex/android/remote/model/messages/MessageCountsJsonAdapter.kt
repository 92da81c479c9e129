/*
 * Decodes and encodes MessageCounts through Moshi and records which of the five keys were present,
 * so that missing ones take the data class defaults. fromJson clears one bit in a mask for each
 * field it reads. When all five were read, it calls the constructor directly. Otherwise it
 * reflectively calls the synthetic defaults constructor and passes the mask, so that the class
 * fills in the missing values. That constructor is looked up once and cached in a volatile field
 * shared across calls.
 */
package com.aldavex.android.remote.model.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageCountsJsonAdapter(moshi: Moshi) : JsonAdapter<MessageCounts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "read", "unread", "seen",
      "unseen")

  /**
   * A null result from this adapter is rejected in fromJson with Util.unexpectedNull, so an
   * explicit null is an error rather than a zero.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "total")

  /**
   * Volatile so that a constructor cached by one thread is visible to others. If two threads race,
   * each just looks up the same constructor again.
   */
  @Volatile
  private var constructorRef: Constructor<MessageCounts>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MessageCounts").append(')') }

  override fun fromJson(reader: JsonReader): MessageCounts {
    // These 0L values are placeholders only. When a key is missing, the constructor's own default
    // replaces the value.
    var total: Long? = 0L
    var read: Long? = 0L
    var unread: Long? = 0L
    var seen: Long? = 0L
    var unseen: Long? = 0L
    // All bits start set, meaning "not read". Bit i belongs to field i in options order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          total = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          read = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "read", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          unread = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unread", "unread",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          seen = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seen", "seen", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          unseen = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unseen", "unseen",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all five keys read, bits 0 to 4 are cleared from -1, which leaves 0xffffffe0. With only
    // "total" and "read" present, the mask is 0xfffffffc, so the reflective branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MessageCounts(
          total = total!!,
          read = read!!,
          unread = unread!!,
          seen = seen!!,
          unseen = unseen!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor to populate defaults.
      val localConstructor = this.constructorRef ?: MessageCounts::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          /* p0 */ total,
          /* p1 */ read,
          /* p2 */ unread,
          /* p3 */ seen,
          /* p4 */ unseen,
          /* p5 */ mask0,
          /* p6 */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessageCounts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("total")
    longAdapter.toJson(writer, value_.total)

    writer.name("read")
    longAdapter.toJson(writer, value_.read)

    writer.name("unread")
    longAdapter.toJson(writer, value_.unread)

    writer.name("seen")
    longAdapter.toJson(writer, value_.seen)

    writer.name("unseen")
    longAdapter.toJson(writer, value_.unseen)

    writer.endObject()
  }
}
