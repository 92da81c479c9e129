/*
 * Adds null-tolerant JSON readers, a typed answer cast and a JSONArray-to-list conversion.
 */
@file:JvmName("RequestInspectionUseCaseKt")

package com.aldavex.android.repo.repositories

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * T is reified, so the cast is checked at run time; a wrong type or a null answer for a non-null T
 * throws.
 */
inline fun <reified T> RequestInspectionQuestion.getTypedAnswer(): T {
    return this.answer as T
}

inline fun JSONObject.getIntOrNull(key: String): Int? {
    // isNull is true for a missing key or a JSON null, and both give null; a non-numeric value
    // still makes getInt throw.
    return if (this.isNull(key)) null else this.getInt(key)
}

inline fun JSONObject.getStringOrNull(key: String): String? {
    return if (this.isNull(key)) null else this.getString(key)
}

inline fun JSONObject.getJsonObjectOrNull(key: String): JSONObject? {
    if (this.isNull(key)) {
        return null
    } else {
        // A value that is not an object, such as a string, also gives null here.
        return try {
            this.getJSONObject(key)
        } catch (e: Exception) {
            null
        }
    }
}

@Throws(JSONException::class)
inline fun JSONArray.toGenericList(): List<JSONObject> {
    val list = mutableListOf<JSONObject>()
    if (this.length() > 0) {
        for (index in 0 until this.length()) {
            // One element that is not an object throws JSONException and fails the whole list.
            list.add(this.getJSONObject(index))
        }
    }
    return list
}
