/*
 * Converts between JSON objects and Image. fromJson reads each known key into a local through one
 * shared nullable string adapter, skips unknown keys, and records in mask0 which defaulted fields
 * appeared. When all three defaulted fields were seen it calls the constructor directly; otherwise
 * it passes the mask to Kotlin's cached synthetic defaults constructor. toJson writes all nine
 * keys in declaration order.
 */
package com.aldavex.android.remote.model.image

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Image>() {
  /**
   * The position in this list is what selectName returns, so its order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_key", "url", "thumbnail",
      "acv_thumbnail", "acv_medium", "acv_large", "acv_loading", "image_category",
      "image_description")

  /**
   * One adapter serves all nine fields because each is a String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageKey")

  /**
   * Filled lazily on the first reflective read; volatile so a constructor stored by one thread is
   * seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<Image>? = null

  /**
   * 27 is the length of GeneratedJsonAdapter(Image), so the builder never has to grow.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')') }

  override fun fromJson(reader: JsonReader): Image {
    var imageKey: String? = null
    var url: String? = null
    var thumbnail: String? = null
    var acvThumbnail: String? = null
    var acvMedium: String? = null
    var acvLarge: String? = null
    var acvLoading: String? = null
    var imageCategory: String? = null
    var imageDescription: String? = null
    // All bits start set, and each defaulted field clears its own bit when its key appears, even
    // with a JSON null value. Bits 0 to 5 stay set because the first six parameters have no
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageKey = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> thumbnail = nullableStringAdapter.fromJson(reader)
        3 -> acvThumbnail = nullableStringAdapter.fromJson(reader)
        4 -> acvMedium = nullableStringAdapter.fromJson(reader)
        5 -> acvLarge = nullableStringAdapter.fromJson(reader)
        6 -> {
          acvLoading = nullableStringAdapter.fromJson(reader)
          // Clears bit 6 (0x40); the next two branches clear bits 7 (0x80) and 8 (0x100).
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          imageCategory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          imageDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: all three keys present turns -1 into 0xfffffe3f. With only acv_loading present the
    // mask is 0xffffffbf, so the reflective path runs.
    if (mask0 == 0xfffffe3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Image(
          imageKey = imageKey,
          url = url,
          thumbnail = thumbnail,
          acvThumbnail = acvThumbnail,
          acvMedium = acvMedium,
          acvLarge = acvLarge,
          acvLoading = acvLoading,
          imageCategory = imageCategory,
          imageDescription = imageDescription
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Image> = this.constructorRef ?:
        Image::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For each parameter whose bit is still set, the synthetic constructor uses its default; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        imageKey,
        url,
        thumbnail,
        acvThumbnail,
        acvMedium,
        acvLarge,
        acvLoading,
        imageCategory,
        imageDescription,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      // Null input is rejected; wrapping with nullSafe() writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_key")
    nullableStringAdapter.toJson(writer, value_.imageKey)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("acv_thumbnail")
    nullableStringAdapter.toJson(writer, value_.acvThumbnail)
    writer.name("acv_medium")
    nullableStringAdapter.toJson(writer, value_.acvMedium)
    writer.name("acv_large")
    nullableStringAdapter.toJson(writer, value_.acvLarge)
    writer.name("acv_loading")
    nullableStringAdapter.toJson(writer, value_.acvLoading)
    writer.name("image_category")
    nullableStringAdapter.toJson(writer, value_.imageCategory)
    writer.name("image_description")
    nullableStringAdapter.toJson(writer, value_.imageDescription)
    writer.endObject()
  }
}
