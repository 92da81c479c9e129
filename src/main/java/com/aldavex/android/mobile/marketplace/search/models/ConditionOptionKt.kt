/*
 * Converts a remote option into a condition choice, reusing its value as the id and as a string
 * value.
 */
package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.remote.model.conditionoptions.OptionResponse

fun OptionResponse.toFilterOption(): ConditionOption {
    return ConditionOption(
        id = value,
        display = display,
        value = DynamicValue.StringValue(value)
    )
}
