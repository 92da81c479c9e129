/*
 * Moshi qualifier and adapter that let a List field accept either a JSON array or a single bare
 * value. The factory matches types carrying @ForcedArray, requires the type to be a List, and
 * builds an Adapter from the unqualified list adapter and an element adapter. Reading wraps a lone
 * value in a one-item list, and writing unwraps one-item lists back to the bare value.
 */
package com.aldavex.android.remote.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.nextAnnotations
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Makes a field always be an array.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ForcedArray {
    class Adapter(
        private val delegateAdapter: JsonAdapter<List<Any>>,
        private val elementAdapter: JsonAdapter<Any>
    ) : JsonAdapter<List<Any>>() {
        override fun toJson(writer: JsonWriter, value: List<Any>?) {
            // Only size exactly 1 is unwrapped: [a] writes a, while [] and [a, b] are written as
            // arrays and null goes to the list adapter.
            if(value != null && value.size == 1) {
                elementAdapter.toJson(writer, value.get(0))
            } else {
                delegateAdapter.toJson(writer, value)
            }
        }

        override fun fromJson(reader: JsonReader): List<Any>? =
            if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                delegateAdapter.fromJson(reader)
            } else {
                // If the element adapter returns null, the result is an empty list rather than
                // null.
                elementAdapter.fromJson(reader)?.let { listOf(it) } ?: listOf()
            }

        companion object {
            /**
             * nextAnnotations returns the set without ForcedArray, so moshi.adapter(type, it)
             * resolves the plain list adapter instead of coming back to this factory.
             */
            val FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
                annotations.nextAnnotations<ForcedArray>()?.let {
                    // A non-list type with this annotation fails as soon as its adapter is
                    // requested.
                    if (Types.getRawType(type) != List::class.java) {
                        throw IllegalArgumentException(
                            "Only lists may be annotated with @ForcedArray. Found: $type"
                        )
                    }
                    val elementType = Types.collectionElementType(type, List::class.java)
                    Adapter(
                        moshi.adapter<List<Any>>(type, it),
                        moshi.adapter<Any>(elementType)
                    )
                }
            }

        }

    }
}
