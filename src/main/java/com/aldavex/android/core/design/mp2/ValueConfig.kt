package com.aldavex.android.core.design.mp2

import com.aldavex.android.core.inputmethod.ViewInputType

/**
 * The Value Configuration. Determines titles, max input count, and input type, validation of it.
 */
class ValueConfig(
    val title: String,
    val inputMaxLength: Int,
    val inputType: ViewInputType,
    val isSliderValue: Boolean = true,
    val isValid: (input: String) -> Boolean = { _ -> true },
    val getErrorMessage: (() -> String)? = null
)
