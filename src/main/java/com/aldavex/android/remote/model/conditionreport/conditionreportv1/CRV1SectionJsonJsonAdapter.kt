/*
 * Converts between JSON objects and CRV1SectionJson. fromJson reads the five keys into locals
 * through per-type Moshi adapters, then builds the object. toJson writes the same five keys back
 * in a fixed order. The mask records whether subsections was present: if so, the primary
 * constructor runs directly; otherwise a reflective defaults constructor, cached in
 * constructorRef, supplies the missing list.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CRV1SectionJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CRV1SectionJson>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so indices 0
   * to 4 in the when branches must follow this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "sort_order",
      "answered_affirmative", "subsections")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shares the String type with stringAdapter but accepts JSON null, so sort_order alone may be
   * null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sortOrder")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "affirmative")

  private val listOfCRV1SubsectionJsonAdapter: JsonAdapter<List<CRV1SubsectionJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CRV1SubsectionJson::class.java),
      emptySet(), "subsections")

  /**
   * Caches the reflective constructor lookup. Concurrent first calls may each look it up, and the
   * last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<CRV1SectionJson>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CRV1SectionJson").append(')') }

  override fun fromJson(reader: JsonReader): CRV1SectionJson {
    var title: String? = null
    var id: String? = null
    var sortOrder: String? = null
    var affirmative: Int? = null
    var subsections: List<CRV1SubsectionJson>? = null
    // Starts with all bits set. Reading subsections clears bit 4 (value 16), which gives
    // 0xFFFFFFEF, the one value that allows the direct constructor call.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier local, so the last occurrence in the object wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
        }
        // An explicit null and a missing key both leave sortOrder null, and neither throws.
        2 -> {
          sortOrder = nullableStringAdapter.fromJson(reader)
          // This is a nullable property, so its parsed value may also be null, even if its JsonAdapter does not accept null.
        }
        3 -> {
          affirmative = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("affirmative", "answered_affirmative", reader)
        }
        4 -> {
          subsections = listOfCRV1SubsectionJsonAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subsections", "subsections", reader)
          // For example, -1 and 0xFFFFFFEF give 0xFFFFFFEF, marking subsections as supplied for
          // the check after endObject.
          mask = mask and 0xFFFFFFEF.toInt()
        }
      }
    }
    reader.endObject()
    // The required non-default fields are still checked one by one below, so a missing title, id
    // or answered_affirmative throws with the JSON key name in either branch.
    if (mask == 0xFFFFFFEF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CRV1SectionJson(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sortOrder = sortOrder,
        affirmative = affirmative ?:
            throw Util.missingProperty("affirmative", "answered_affirmative", reader),
          subsections = subsections!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (likely because this class has generated defaults parameters)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CRV1SectionJson> = this.constructorRef ?: CRV1SectionJson::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor to replace the null subsections argument with its default,
      // and the final null fills the marker parameter.
      return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        sortOrder,
        affirmative ?: throw Util.missingProperty("affirmative", "answered_affirmative", reader),
          subsections,
        mask,
        null
      )
    }
  }

  /**
   * The adapter does not accept null, so callers with nullable values must wrap it with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: CRV1SectionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("sort_order")
    nullableStringAdapter.toJson(writer, value_.sortOrder)
    writer.name("answered_affirmative")
    intAdapter.toJson(writer, value_.affirmative)
    // The list is passed to listOfCRV1SubsectionJsonAdapter as a whole, and that adapter writes
    // each element.
    writer.name("subsections")
    listOfCRV1SubsectionJsonAdapter.toJson(writer, value_.subsections)
    writer.endObject()
  }
}
