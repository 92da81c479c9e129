/*
 * Base watcher that passes new text to textHasChanged after an edit, skipping values that match
 * the last one ignoring case; setInitialValue seeds that value so a prefilled field does not fire.
 */
package com.aldavex.android.core.design.textwatcher

import android.text.Editable
import android.text.TextWatcher

abstract class AfterTextChangedWatcher : TextWatcher {
    private var oldValue: String? = ""

    override fun afterTextChanged(s: Editable?) {
        val value = s.toString()
        if (value.equals(oldValue, ignoreCase = true)) return

        oldValue = value
        textHasChanged(value)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    fun setInitialValue(value: String?) {
        oldValue = value
    }

    abstract fun textHasChanged(text: String)
}
