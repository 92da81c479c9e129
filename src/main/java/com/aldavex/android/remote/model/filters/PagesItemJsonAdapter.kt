/*
 * Converts PagesItem to and from JSON objects keyed next_page_button_text, inputs and page_header.
 * fromJson reads fields in any order, marks in a bit mask which defaultable ones appeared, and
 * creates the object through a cached reflective defaults constructor; toJson writes the three
 * keys in a fixed order.
 */
package com.aldavex.android.remote.model.filters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PagesItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PagesItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("next_page_button_text",
      "inputs", "page_header")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPageButtonText")

  /**
   * Built from the parameterized List<InputsItem> type, so each element is read by the adapter
   * Moshi supplies for InputsItem.
   */
  private val nullableListOfInputsItemAdapter: JsonAdapter<List<InputsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InputsItem::class.java), emptySet(),
      "inputs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pageHeader")

  @Volatile
  private var constructorRef: Constructor<PagesItem>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PagesItem").append(')') }

  override fun fromJson(reader: JsonReader): PagesItem {
    var nextPageButtonText: String? = null
    var inputs: List<InputsItem>? = null
    var pageHeader: String? = null
    // All bits start set; a cleared bit tells the defaults constructor the argument was supplied,
    // while a set bit makes it use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is kept and still clears bit 0, so it counts as supplied.
          nextPageButtonText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // inputs has no default, so it clears no bit; if the key is absent the constructor
          // receives null.
          inputs = nullableListOfInputsItemAdapter.fromJson(reader)
        }
        2 -> {
          pageHeader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageHeader",
              "page_header", reader)
          // Bit 2 stands for page_header. For example, {"inputs":[]} leaves mask0 at -1, so
          // next_page_button_text and page_header take their defaults and the null in pageHeader
          // is not used.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is found on the first call and cached in the volatile field for later calls.
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PagesItem> =
        this.constructorRef ?: PagesItem::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        nextPageButtonText,
        inputs,
        pageHeader,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: PagesItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_page_button_text")
    nullableStringAdapter.toJson(writer, value.nextPageButtonText)
    writer.name("inputs")
    nullableListOfInputsItemAdapter.toJson(writer, value.inputs)
    writer.name("page_header")
    stringAdapter.toJson(writer, value.pageHeader)
    writer.endObject()
  }
}
