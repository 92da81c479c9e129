/*
 * Converts RequestComplianceData to and from a JSON object with the keys "user" and "dealerships".
 * Reading matches each key against a fixed option table and hands its value to a delegate adapter,
 * which is fetched from Moshi once at construction. Writing emits both keys in a fixed order
 * through the same delegates.
 */
package com.aldavex.android.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RequestComplianceDataJsonAdapter(moshi: Moshi) : JsonAdapter<RequestComplianceData>() {

    /**
     * selectName returns a position in this list, so "user" is 0 and "dealerships" is 1, matching
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "user",
            "dealerships")

    private val nullableRequestComplianceUserAdapter: JsonAdapter<RequestComplianceUser?> =
            moshi.adapter<RequestComplianceUser?>(RequestComplianceUser::class.java, emptySet(),
            "user")

    /**
     * The parameterized type is built at runtime so Moshi resolves an adapter for
     * List<RequestComplianceDealership> rather than a raw List.
     */
    private val nullableListOfRequestComplianceDealershipAdapter:
            JsonAdapter<List<RequestComplianceDealership>?> =
            moshi.adapter<List<RequestComplianceDealership>?>(Types.newParameterizedType(List::class.java, RequestComplianceDealership::class.java), emptySet(),
            "dealerships")

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(RequestComplianceData)".
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("RequestComplianceData").append(')') }

    override fun fromJson(reader: JsonReader): RequestComplianceData? {
        reader.beginObject()
        // Keys absent from the input leave these null, and a repeated key overwrites the earlier
        // value.
        var user: RequestComplianceUser? = null
        var dealerships: List<RequestComplianceDealership>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user = nullableRequestComplianceUserAdapter.fromJson(reader) 
                1 -> dealerships = nullableListOfRequestComplianceDealershipAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value must be consumed, or the loop would read
                    // the stray value as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing here yields null: an empty object {} gives RequestComplianceData(null, null).
        return RequestComplianceData(        
            user = user,
            dealerships = dealerships
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestComplianceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableRequestComplianceUserAdapter.toJson(writer, value_.user)
        writer.name("dealerships")
        nullableListOfRequestComplianceDealershipAdapter.toJson(writer, value_.dealerships)
        writer.endObject()
    }
}
