/*
 * Builds the properties of one named event in two parallel stores that callers read back. A
 * JSONObject receives every value, while the map receives only non-null strings, numbers, booleans
 * and joined lists. The has-properties flag turns true on any add call, even one with a null
 * value.
 */
package com.aldavex.android.analytics

import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
class CustomProperties(val eventType: String){

    private val propertiesJson = JSONObject()
    private val propertiesMap = hashMapOf<String, Any>()
    private var hasProperties: Boolean = false

    fun add(key: String, value: String?): CustomProperties{
        hasProperties = true
        try {
            // On Android, putting a null value removes the key from the JSON object, and the map
            // skips it too.
            propertiesJson.put(key, value)
            value?.let {
                propertiesMap[key] = it
            }
        }catch (e: JSONException) {
            Timber.e(e)
        }
        return this
    }

    fun add(key: String, value: Boolean): CustomProperties{
        hasProperties = true
        // Booleans are stored in the map before the JSON put, so they reach the map even if the
        // put fails.
        propertiesMap[key] = value
        try {
            propertiesJson.put(key, value)
        }catch (e: JSONException) {
            Timber.e(e)
        }
        return this
    }

    fun add(key: String, value: Number?): CustomProperties{
        hasProperties = true
        try {
            // The JSON put runs first, so a value it rejects, such as NaN, throws here and is kept
            // out of the map as well.
            propertiesJson.put(key, value)
            value?.let {
                propertiesMap[key] = it
            }
        }catch (e: JSONException) {
            Timber.e(e)
        }
        return this
    }

    fun add(key: String, value: List<String>?): CustomProperties{
        try {
            hasProperties = true
            propertiesJson.put(key, value)
            value?.let {
                // Lists are flattened for the map, so ["a", "b"] is stored as "a, b".
                propertiesMap[key] = value.joinToString(", ")
            }
        }catch (e: JSONException) {
            Timber.e(e)
        }
        return this
    }

    fun add(key: String, value: JSONObject?): CustomProperties {
        try {
            hasProperties = true
            // JSON objects reach only the JSON side; getProperties, which the Datadog action uses,
            // never contains them.
            propertiesJson.put(key, value)
        }catch (e: JSONException) {
            Timber.e(e)
        }
        return this
    }

    fun getPropertiesAsJson(): JSONObject {
        return propertiesJson
    }

    /**
     * Returns the live map rather than a copy, so edits by the caller change this event's
     * properties.
     */
    fun getProperties(): MutableMap<String, Any> {
        return propertiesMap
    }

    fun hasExtras(): Boolean {
        return hasProperties
    }
}
