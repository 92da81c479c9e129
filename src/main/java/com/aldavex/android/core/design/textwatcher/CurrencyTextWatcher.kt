/*
 * Reformats an EditText as a whole-number currency amount on every edit and reports the bare
 * digits to a callback.
 */
package com.aldavex.android.core.design.textwatcher

import android.text.Editable
import android.widget.EditText
import com.aldavex.android.core.extensions.formatCurrency
import java.lang.ref.WeakReference
import java.util.Currency
import java.util.Locale

/**
 * A [TextWatcher] to handle formatting a TextView to look like currency.
 */
class CurrencyTextWatcher(textView: EditText, private val afterTextChanged: ((String) -> Unit)?) :  OnTextChangedWatcher(afterTextChanged) {
    /**
     * Held weakly so the watcher does not keep the field alive; once the field is collected, edits
     * are ignored.
     */
    val reference: WeakReference<EditText> = WeakReference(textView)

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val textView = reference.get()
        if (null != textView) {
            val value = s.toString()

            // setText below calls this method again, and the new text then equals currentValue,
            // which stops the recursion.
            if (value != currentValue) {
                val locale: Locale = textView.context.resources.configuration.locale ?: Locale.US
                val currency = Currency.getInstance(locale)
                currentValue =
                    try {
                        // Strips the locale's currency symbol, commas and dots, so "$1,234" under
                        // a US locale becomes "1234".
                        val cleanString = value.replace(Regex("[${currency.symbol},.]"), "")
                        if (value.length == 1 && value[0].toString() == currency.symbol) "" else cleanString.toInt().formatCurrency(0)
                    } catch (e: NumberFormatException) {
                        currentValue?.replace(Regex("[${currency.symbol},.]"), "")?.toIntOrNull().formatCurrency(0)
                    }
                textView.setText(currentValue)
                textView.setSelection(currentValue?.length ?: 0)

                currentValue?.let {
                    afterTextChanged?.invoke(it.filter { char -> char.isDigit() })
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
