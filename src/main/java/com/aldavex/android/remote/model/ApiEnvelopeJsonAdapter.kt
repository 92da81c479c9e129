/*
 * Reads and writes ApiEnvelope with Moshi. The data field goes through an adapter for the single
 * type argument T, and error goes through an ErrorInfo adapter. fromJson accepts the keys in any
 * order, skips unknown ones and records in a bit mask whether error appeared. If error appeared,
 * the primary constructor builds the result. Otherwise a cached reflective synthetic constructor
 * is used, so that Kotlin fills error with its default. toJson writes data and then error inside
 * one object.
 */
package com.aldavex.android.remote.model

import com.aldavex.android.remote.model.error.ErrorInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ApiEnvelopeJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ApiEnvelope<T>>() {

    init {
        // Exactly one resolved type argument must be supplied, the one for T.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val nullableTNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

    private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> = moshi.adapter(ErrorInfo::class.java,
            emptySet(), "error")

    /**
     * This field is resolved on the first read that lacks error and reused afterwards. Volatile
     * lets other threads see the cached value, and a concurrent first read only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiEnvelope<T>>? = null

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("ApiEnvelope").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiEnvelope<T> {
        var data0: T? = null
        var error1: ErrorInfo? = null
        // Every bit starts set. Bit 1 (value 2) stands for the error parameter and is cleared when
        // that key is read. So -1 means error was absent, and 0xfffffffd (-3) means it was
        // present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data0 = nullableTNullableAnyAdapter.fromJson(reader)
                1 -> {
                    error1 = nullableErrorInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, use the primary constructor.
            @Suppress("UNCHECKED_CAST")
            return ApiEnvelope(data = data0 as T, error = error1)
        }
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ApiEnvelope<T>> = this.constructorRef ?:
                (ApiEnvelope::class.java.getDeclaredConstructor(Object::class.java, ErrorInfo::class.java,
                        Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ApiEnvelope<T>>)
        .also { this.constructorRef = it }
        // The synthetic constructor takes the arguments, the mask and a trailing marker, passed as
        // null. For example, {"data": 5} keeps mask -1, so the error argument is ignored and its
        // default null is used.
        return localConstructor.newInstance(data0, error1, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ApiEnvelope<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableErrorInfoAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
