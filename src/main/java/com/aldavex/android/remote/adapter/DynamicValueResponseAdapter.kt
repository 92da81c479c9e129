/*
 * Moshi adapter pair that maps any JSON value onto a DynamicValueResponse subtype chosen by its
 * runtime type, and writes the scalar subtypes back as plain JSON values.
 */
package com.aldavex.android.remote.adapter

import com.aldavex.android.remote.model.mp2.DynamicValueResponse
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class DynamicValueResponseAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): DynamicValueResponse? {
        // Numbers are read as text so whole numbers keep full Long precision. For example, "42"
        // becomes Long 42, while "4.5" fails toLongOrNull and becomes Double 4.5.
        val dynamicValue = if (reader.peek() == JsonReader.Token.NUMBER) {
            reader.nextString().let { it.toLongOrNull() ?: it.toDouble() }
        } else {
            // Other tokens go through readJsonValue, giving a Boolean, String or null, or a Map or
            // List for objects and arrays; maps and lists end up as UnknownValue.
            reader.readJsonValue()
        }
        return when (dynamicValue) {
            is Boolean -> DynamicValueResponse.BoolValue(dynamicValue)
            // Int values are stored as Longs for consistency.
            is Int -> DynamicValueResponse.LongValue(dynamicValue.toLong())
            is Long -> DynamicValueResponse.LongValue(dynamicValue)
            is Double -> DynamicValueResponse.DoubleValue(dynamicValue)
            is String -> DynamicValueResponse.StringValue(dynamicValue)
            null -> null
            else -> DynamicValueResponse.UnknownValue(dynamicValue)
        }
    }

    /**
     * A null value also reaches the else branch and emits nothing.
     */
    @ToJson
    fun toJson(writer: JsonWriter, dynamicResponse: DynamicValueResponse?) {
        // UnknownValue is not written, so it emits nothing.
        when (dynamicResponse) {
            is DynamicValueResponse.BoolValue -> writer.value(dynamicResponse.value)
            is DynamicValueResponse.LongValue -> writer.value(dynamicResponse.value)
            is DynamicValueResponse.DoubleValue -> writer.value(dynamicResponse.value)
            is DynamicValueResponse.StringValue -> writer.value(dynamicResponse.value)
            else -> Unit
        }
    }
}
