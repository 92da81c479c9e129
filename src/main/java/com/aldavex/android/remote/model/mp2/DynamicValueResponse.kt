/*
 * Wraps a single response value as a string, long, double or boolean, with UnknownValue holding
 * any other value, null included.
 */
package com.aldavex.android.remote.model.mp2

sealed class DynamicValueResponse {
    data class StringValue(val value: String) : DynamicValueResponse()
    data class LongValue(val value: Long) : DynamicValueResponse()
    data class DoubleValue(val value: Double) : DynamicValueResponse()
    data class BoolValue(val value: Boolean) : DynamicValueResponse()
    data class UnknownValue(val value: Any?) : DynamicValueResponse()
}
