/*
 * Maps each kind of text field input to an Android InputType value; NUMERIC, NUMERIC_COMMAS and
 * CURRENCY_WHOLE share one value.
 */
package com.aldavex.android.core.inputmethod

import android.text.InputType

enum class ViewInputType(val inputType: Int) {
    ALPHANUMERIC(InputType.TYPE_CLASS_TEXT),
    NUMERIC(InputType.TYPE_CLASS_NUMBER),
    NUMERIC_COMMAS(InputType.TYPE_CLASS_NUMBER),
    CURRENCY_WHOLE(InputType.TYPE_CLASS_NUMBER),
    /**
     * Only this entry adds the decimal flag, allowing a fractional part.
     */
    CURRENCY_FRACTION(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
}
