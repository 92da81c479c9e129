/*
 * Converts ImageKeyResponse to and from a JSON object whose only field, image_keys, holds a map
 * from String to ImageKey. fromJson hands the map to a nested adapter from Moshi and tracks in a
 * bitmask whether the field appeared. It then either calls the plain constructor or uses a cached
 * reflective constructor that applies the default. toJson always writes the field.
 */
package com.aldavex.android.remote.model.image

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageKeyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageKeyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image_keys")

  /**
   * One lookup with key type String and value type ImageKey serves both directions.
   */
  private val mapOfStringImageKeyAdapter: JsonAdapter<Map<String, ImageKey>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      ImageKey::class.java), emptySet(), "imageKeys")

  @Volatile
  private var constructorRef: Constructor<ImageKeyResponse>? = null

  /**
   * The capacity of 38 is the exact length: 21 for the prefix, 16 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ImageKeyResponse").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ImageKeyResponse {
    var imageKeys: Map<String, ImageKey>? = null
    // Bit 0 stays set while image_keys is absent, so the default value is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default, and a repeated
          // key overwrites the earlier map.
          imageKeys =
              mapOfStringImageKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageKeys",
              "image_keys", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 (all bits set), clearing bit 0 gives -2, so -2 means the map was read and
    // the plain constructor is enough.
    if (mask0 == -2) {
      return ImageKeyResponse(
          imageKeys = imageKeys as Map<String, ImageKey>
      )
    }
    // Otherwise mask0 is still -1. The constructor that takes the mask and marker is looked up
    // once and kept in constructorRef, which is volatile so other threads see the stored
    // reference.
    val localConstructor: Constructor<ImageKeyResponse> = this.constructorRef
        ?: ImageKeyResponse::class.java.getDeclaredConstructor(Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // imageKeys is null here, and the set bit 0 tells the constructor to use its default.
    return localConstructor.newInstance(imageKeys, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ImageKeyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_keys")
    mapOfStringImageKeyAdapter.toJson(writer, value_.imageKeys)
    writer.endObject()
  }
}
