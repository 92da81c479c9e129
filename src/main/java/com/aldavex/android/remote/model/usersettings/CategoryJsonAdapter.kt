/*
 * Converts Category to and from a JSON object with Moshi. Both member adapters are built once from
 * the given Moshi and reused on every call. fromJson accepts keys in any order, sends each known
 * key to the string adapter or the Setting-list adapter, and builds the Category only after the
 * object closes. toJson writes the four keys in a fixed order.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Category>() {
  /**
   * The key order here fixes the index that selectName returns: 0 category, 1 menu_label, 2
   * settings, 3 view_title. Reordering it means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "menu_label", "settings", "view_title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "category")

  private val listOfSettingAdapter: JsonAdapter<List<Setting>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Setting::class.java), emptySet(), "settings")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Category").append(')')
  }

  override fun fromJson(reader: JsonReader): Category {
    var category: String? = null
    var menu_label: String? = null
    var settings: List<Setting>? = null
    var view_title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A key not in options gives -1, and its name
      // and value are skipped, so extra fields are ignored.
      when (reader.selectName(this.options)) {
        // An explicit JSON null fails at once instead of being treated as an absent key.
        0 -> category = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category",
            reader)
        1 -> menu_label = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menu_label", "menu_label",
            reader)
        2 -> settings = this.listOfSettingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings",
            reader)
        3 -> view_title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("view_title", "view_title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the four keys that never appeared leaves its local null, so missingProperty throws
    // instead of building a partial object.
    return Category(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        menu_label = menu_label ?: throw Util.missingProperty("menu_label", "menu_label", reader),
        settings = settings ?: throw Util.missingProperty("settings", "settings", reader),
        view_title = view_title ?: throw Util.missingProperty("view_title", "view_title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    this.stringAdapter.toJson(writer, value_.category)
    writer.name("menu_label")
    this.stringAdapter.toJson(writer, value_.menu_label)
    writer.name("settings")
    this.listOfSettingAdapter.toJson(writer, value_.settings)
    writer.name("view_title")
    this.stringAdapter.toJson(writer, value_.view_title)
    writer.endObject()
  }
}
