/*
 * Wraps org.json so most failures become fallbacks. Each helper catches the exception, logs it
 * through Timber at debug level and returns an empty container, false, -1 or null. The read
 * helpers also convert between numbers and strings in fixed ways. Builder gathers key-value pairs
 * into one JSONObject and objects into a separate JSONArray.
 */
package com.aldavex.android.core.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object JSONUtils {
    @JvmStatic
    fun jsonToStr(obj: JSONObject?): String {
        return obj?.toString() ?: ""
    }

    @JvmStatic
    fun strToJSONObj(jsonStr: String): JSONObject {
        return try {
            JSONObject(jsonStr)
        } catch (e: Exception) {
            Timber.d(e, "jsonStr is not a valid JSONObject\njsonStr: %s", jsonStr)
            JSONObject()
        }
    }

    @JvmStatic
    fun strToJSONArray(jsonStr: String): JSONArray {
        return try {
            JSONArray(jsonStr)
        } catch (e: Exception) {
            Timber.d(e)
            JSONArray()
        }
    }

    @JvmStatic
    fun getBooleanFromJSON(obj: JSONObject, key: String): Boolean {
        try {
            val data = obj.get(key)
            if (data is Boolean) {
                return data
            } else if (data is Int) {
                return data == 1
            }
        } catch (e: Exception) {
            Timber.d(e, "Key: $key Obj: $obj")
        }
        return false
    }

    @JvmStatic
    fun getStringFromJSON(obj: JSONObject, key: String): String? {
        return try {
            val data = obj.get(key)

            when (data) {
                is String -> {
                    data
                }
                is Int -> {
                    data.toString()
                }
                else -> {
                    null
                }
            }

        } catch (e: Exception) {
            Timber.d(e, "Key: $key Obj: $obj")
            null
        }
    }

    @JvmStatic
    fun getIntegerFromJSON(obj: JSONObject, key: String): Int {
        try {
            val data = obj.get(key)

            when (data) {
                is Int -> {
                    return data
                }
                is String -> {
                    return if (data.contains(".")) {
                        data.toDouble().toInt()
                    } else {
                        data.toInt()
                    }
                }
            }

        } catch (e: Exception) {
            Timber.d(e)
        }
        return -1
    }

    @JvmStatic
    fun getLongFromJSON(obj: JSONObject, key: String): Long? {
        try {
            val data = obj.opt(key)

            when (data) {
                is Number -> {
                    return data.toLong()
                }
                is String -> {
                    return if (data.contains(".")) {
                        data.toDouble().toLong()
                    } else {
                        data.toLong()
                    }
                }
            }

        } catch (e: Exception) {
            Timber.d(e)
        }
        return null
    }

    @JvmStatic
    fun getArrayFromJSON(obj: JSONObject, key: String): JSONArray? {
        return try {
            obj.getJSONArray(key)
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    @JvmStatic
    fun getJSONFromJSON(obj: JSONObject, key: String): JSONObject? {
        // The has check returns null for a missing key without logging, while a present non-object
        // value still logs and gives null.
        if (!obj.has(key)) return null
        return try {
            obj.getJSONObject(key)
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    @JvmStatic
    fun getStringFromArray(array: JSONArray, index: Int): String? {
        return try {
            return array.getString(index)
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    @JvmStatic
    fun getJSONObjectFromArray(array: JSONArray, index: Int): JSONObject? {
        return try {
            return array.getJSONObject(index)
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    /**
     * Holds one object and one array that fill independently. The build and get methods return
     * these same live instances, so adds made after building still change what was returned.
     */
    class Builder {
        private val obj = JSONObject()
        private val array = JSONArray()

        /**
         * Passing a null value removes the key from the object instead of storing JSON null.
         */
        fun add(key: String, value: String?): Builder {
            try {
                obj.put(key, value)
            } catch (e: JSONException) {
                Timber.d(e)
            }

            return this
        }

        fun add(key: String, value: Int): Builder {
            try {
                obj.put(key, value)
            } catch (e: JSONException) {
                Timber.d(e)
            }
            return this
        }

        fun add(key: String, value: JSONObject?): Builder {
            try {
                obj.put(key, value)
            } catch (e: JSONException) {
                Timber.d(e)
            }

            return this
        }

        fun add(key: String, value: Boolean): Builder {
            try {
                obj.put(key, value)
            } catch (e: JSONException) {
                Timber.d(e)
            }
            return this
        }

        /**
         * Null objects are skipped, so the array grows only on non-null adds.
         */
        fun add(obj: JSONObject?): Builder {
            if (obj != null) {
                array.put(obj)
            }
            return this
        }

        fun add(key: String, value: JSONArray?): Builder {
            try {
                obj.put(key, value)
            } catch (e: JSONException) {
                Timber.d(e)
            }
            return this
        }

        fun buildArray(): JSONArray {
            return array
        }

        fun buildObject(): JSONObject {
            return obj
        }

        fun getArray(): JSONArray {
            return array
        }

        fun getObj(): JSONObject {
            return obj
        }
    }
}
