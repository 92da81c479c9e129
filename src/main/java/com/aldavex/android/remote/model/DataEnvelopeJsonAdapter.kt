/*
 * Serializes DataEnvelope with Moshi, in the same way as the ApiEnvelope adapter. Data goes
 * through an adapter for the one type argument T, and error goes through an ErrorInfo adapter.
 * While reading, a bit mask records whether the error key appeared. If it did, the primary
 * constructor builds the result. Otherwise a cached reflective constructor lets Kotlin fill error
 * with its default. Writing emits data and then error inside one object.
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

class DataEnvelopeJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<DataEnvelope<T>>() {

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
     * This field is looked up on the first read without error and then reused. It is volatile so
     * other threads see the cached value, and a concurrent first read just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DataEnvelope<T>>? = null

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("DataEnvelope").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DataEnvelope<T> {
        var data0: T? = null
        var error1: ErrorInfo? = null
        // Bit 1 (value 2) is the error parameter. At -1 it stays flagged for its default, and
        // clearing it gives 0xfffffffd, that is -3.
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
        // Equality with -3 means error was read, so no default is needed and the plain constructor
        // applies.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, use the primary constructor.
            @Suppress("UNCHECKED_CAST")
            return DataEnvelope(data = data0 as T, error = error1)
        }
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<DataEnvelope<T>> = this.constructorRef ?:
                (DataEnvelope::class.java.getDeclaredConstructor(Object::class.java, ErrorInfo::class.java,
                        Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<DataEnvelope<T>>)
        .also { this.constructorRef = it }
        // The trailing null fills the marker parameter. For example, reading {"data":[1]} keeps
        // mask -1, so error is left to its default null.
        return localConstructor.newInstance(data0, error1, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: DataEnvelope<T>?) {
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
