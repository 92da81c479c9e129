/*
 * Reformats an EditText's whole-number input through withCommas on every edit and passes only its
 * digits to the callback.
 */
package com.aldavex.android.core.design.textwatcher

import android.text.Editable
import android.widget.EditText
import com.aldavex.android.core.extensions.withCommas
import java.lang.ref.WeakReference

/**
 * A [TextWatcher] to handle formatting a TextView adding comma separation.
 */
class NumericTextWatcher(textView: EditText, private val afterTextChanged: ((String) -> Unit)?) : OnTextChangedWatcher(afterTextChanged) {
    val reference: WeakReference<EditText> = WeakReference(textView)

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val textView = reference.get()
        if (null != textView) {
            val value = s.toString()
            // setText below re-enters this method with text equal to currentValue, which stops the
            // recursion.
            if (value != currentValue) {
                currentValue = try {
                    // Commas and dots are dropped before parsing, so "1,234" becomes 1234 and
                    // "1.5" becomes 15.
                    value.replace(Regex("[,.]"), "").toInt().withCommas()
                } catch (e: Exception) {
                    value.filter { it.isDigit() }
                }
                textView.setText(currentValue)
                textView.setSelection(currentValue?.length ?: 0)
                currentValue?.let { afterTextChanged?.invoke(it.filter { char -> char.isDigit() }) }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
