/*
 * Converts DynamicValueResponse cases one-to-one into DynamicValue and renders any DynamicValue,
 * or null, as plain text; FilterOption ids are built from that text.
 */
package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.remote.model.mp2.DynamicValueResponse

fun DynamicValueResponse.toDynamicValue(): DynamicValue {
    return when(this) {
        is DynamicValueResponse.BoolValue -> DynamicValue.BoolValue(this.value)
        is DynamicValueResponse.LongValue -> DynamicValue.LongValue(this.value)
        is DynamicValueResponse.StringValue -> DynamicValue.StringValue(this.value)
        is DynamicValueResponse.DoubleValue -> DynamicValue.DoubleValue(this.value)
        is DynamicValueResponse.UnknownValue -> DynamicValue.UnknownValue(this.value)
    }
}

fun DynamicValue?.toValueString(): String {
    return when(this) {
        is DynamicValue.BoolValue -> this.value.toString()
        is DynamicValue.DoubleValue -> this.value.toString()
        is DynamicValue.LongValue -> this.value.toString()
        is DynamicValue.StringValue -> this.value
        is DynamicValue.UnknownValue -> this.value.toString()
        // A null receiver gives the literal text "null", and so does an UnknownValue holding null,
        // so the two look the same in the result.
        null -> "null"
    }
}
