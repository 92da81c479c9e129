/*
 * Moshi factory that supplies an ApiEnvelopeAdapter for a parameterized ApiEnvelope<T>, building
 * the adapter for T from the same Moshi instance. Any other type gets null, so Moshi moves on to
 * its next factory.
 */
package com.aldavex.android.remote.adapter

import com.aldavex.android.remote.model.ApiEnvelope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object ApiEnvelopeAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Single or multiple object(s)
        if (Types.getRawType(type) == ApiEnvelope::class.java && type is ParameterizedType) {
            // Grab Generic Type from: ApiEnvelope<GenericType>
            val genericType = type.actualTypeArguments.first()
            // The first type argument picks the element adapter. For example,
            // ApiEnvelope<List<Item>> gets Moshi's adapter for List<Item>. Annotations are not
            // checked on this path.
            val elementAdapter: JsonAdapter<Any> = moshi.adapter(genericType)
            return ApiEnvelopeAdapter(elementAdapter)
        }

        if (annotations.isNotEmpty()) return null
        if (type !is ParameterizedType) return null

        if (type.rawType !== ApiEnvelope::class.java) {
            return null
        }

        val genericType = type.actualTypeArguments.first()
        val elementAdapter: JsonAdapter<Any> = moshi.adapter(genericType)
        return ApiEnvelopeAdapter(elementAdapter)
    }
}
