@file:JvmName("RequestInspectionUseCaseKt")

package com.aldavex.android.mobile.usecase.repositories

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Gets the integer value from a JSONObject by the provided key
 * @param key to search the JSONObject with
 */
fun JSONObject.getIntOrNull(key: String): Int? {
    // Null for both an absent key and an explicit JSON null; a non-numeric value still throws
    // JSONException.
    return if (this.isNull(key)) null else this.getInt(key)
}

/**
 * Gets the string value from a JSONObject by the provided key
 * @param key to search the JSONObject with
 */
fun JSONObject.getStringOrNull(key: String): String? {
    // Null for both an absent key and an explicit JSON null.
    return if (this.isNull(key)) null else this.getString(key)
}

/**
 * Gets the JSONObject value from a JSONObject by the provided key
 * @param key to search the JSONObject with
 */
fun JSONObject.getJsonObjectOrNull(key: String): JSONObject? {
    // Null when the key is absent, JSON null, or not an object; errors are swallowed.
    return if (this.isNull(key)) null else {
        try {
            this.getJSONObject(key)
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Converts a JSONArray to a list of JSONObjects
 * @return List of the array's elements as JSONObjects
 */
@Throws(JSONException::class)
fun JSONArray.toGenericList(): List<JSONObject> {
    val results: MutableList<JSONObject> = mutableListOf()
    if (this.length() > 0) {
        for (i in 0 until this.length()) {
            // Throws JSONException if any element is not an object, so one bad element fails the
            // whole conversion. An empty array gives an empty list.
            results.add(this.getJSONObject(i))
        }
    }
    return results
}
