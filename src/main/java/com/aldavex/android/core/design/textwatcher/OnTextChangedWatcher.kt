package com.aldavex.android.core.design.textwatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that handles the [onTextChanged] function and provides the callback for when text
 * values have changed.
 */
open class OnTextChangedWatcher(private val afterTextChanged: ((String) -> Unit)?) : TextWatcher {
    /**
     * Last text seen; setInitialValue seeds it so the starting text is not reported.
     */
    protected var currentValue: String? = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val value = s.toString()
        // Case-insensitive, so a change only in letter case is ignored.
        if (value.equals(currentValue, ignoreCase = true)) return
        currentValue = value
        currentValue?.let { afterTextChanged?.invoke(it) }
    }

    override fun afterTextChanged(s: Editable?) = Unit

    fun setInitialValue(value: String?) {
        currentValue = value
    }
}
