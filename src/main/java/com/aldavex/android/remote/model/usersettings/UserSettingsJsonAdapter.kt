/*
 * Converts UserSettings to and from a JSON object whose only recognized key is categories. The
 * list is handled by a Moshi adapter for List<Category>, so the format of each element depends on
 * that adapter. Other keys are skipped. A null or absent categories value throws.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserSettings>() {

    /**
     * selectName returns 0 for categories and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    private val listOfCategoryAdapter: JsonAdapter<List<Category>> =
        moshi.adapter<List<Category>>(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
            "categories")

    /**
     * Capacity 34 equals the length of the built string: 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UserSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): UserSettings {
        var categories: List<Category>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categories = listOfCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
                    "categories", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty JSON object reaches this point with categories still null, so it throws a
        // missing-property error.
        return UserSettings(
            categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        listOfCategoryAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
