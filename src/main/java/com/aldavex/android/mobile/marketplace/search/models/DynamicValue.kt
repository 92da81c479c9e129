/*
 * Holds a filter value as one of four primitive kinds, or as an UnknownValue that wraps anything
 * else. It converts back, case for case, into the matching DynamicValueResponse.
 */
package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.remote.model.mp2.DynamicValueResponse

sealed class DynamicValue {
    data class LongValue(val value: Long) : DynamicValue()
    data class DoubleValue(val value: Double) : DynamicValue()
    data class StringValue(val value: String) : DynamicValue()
    data class BoolValue(val value: Boolean) : DynamicValue()
    /**
     * This is the catch-all case; its value may be null and is passed through unchanged.
     */
    data class UnknownValue(val value: Any?) : DynamicValue()

    fun toDynamicValueResponse(): DynamicValueResponse {
        return when (this) {
            is LongValue -> DynamicValueResponse.LongValue(value)
            is DoubleValue -> DynamicValueResponse.DoubleValue(value)
            is StringValue -> DynamicValueResponse.StringValue(value)
            is BoolValue -> DynamicValueResponse.BoolValue(value)
            is UnknownValue -> DynamicValueResponse.UnknownValue(value)
        }
    }
}
