/*
 * Reports edits of a dynamic question's input to a subclass through textHasChanged. The setters
 * configure it before typing starts, and oldValue, the last text seen or written, is shared by
 * both callbacks so that repeats go unreported. Plain inputs report from afterTextChanged;
 * currency inputs are reformatted, written back to the view and reported from onTextChanged.
 */
package com.aldavex.android.mobile.adapter

import android.text.Editable
import android.text.TextWatcher
import com.aldavex.android.core.design.input.ACVTextInputFloatingLabel
import com.aldavex.android.core.extensions.formatCurrency
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion
import java.util.Currency
import java.util.Locale

abstract class AfterTextChangedWatcher : TextWatcher {

    private var inputId: String = "-1"
    private var isCurrency = false
    private var oldValue: String? = ""
    private var dynamicQuestion: DynamicQuestion? = null

    private var view: ACVTextInputFloatingLabel? = null

    abstract fun textHasChanged(text: String, question: DynamicQuestion)
    fun setQuestion(question: DynamicQuestion) {
        inputId = question.id
        dynamicQuestion = question
    }

    override fun afterTextChanged(s: Editable?) {
        // Until setQuestion replaces the default id, an empty stored value means nothing is
        // reported.
        if (inputId == "-1" && oldValue == "") return
        val newValue = s?.toString() ?: return
        // The comparison ignores letter case, so a change only in case is not reported; currency
        // input is handled in onTextChanged instead.
        if (!newValue.equals(oldValue, true) && !isCurrency) {
            oldValue = newValue
            dynamicQuestion?.let { textHasChanged(newValue, it) }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!isCurrency) return
        val newString = s.toString()
        // If the text written back below arrives here again, it matches oldValue and is not
        // processed twice.
        if (newString != oldValue) {
            val locale = view?.context?.resources?.configuration?.locale ?: Locale.US
            val currency = Currency.getInstance(locale)
            val value = try {
                // With Locale.US, "$1,234" strips to "1234" and parses to 1234; a field holding
                // only the symbol becomes empty.
                val removedChars = newString.replace("[${currency.symbol},.]".toRegex(), "")
                if (newString.length == 1 && newString[0].toString() == currency.symbol) {
                    ""
                } else {
                    removedChars.toInt().formatCurrency()
                }
            } catch (e: NumberFormatException) {
                val removedChars = oldValue?.replace("[${currency.symbol},.]".toRegex(), "")
                removedChars?.toIntOrNull().formatCurrency()
            }

            oldValue = value
            view?.setText(value)
            view?.setEditTextCursorLocation(oldValue?.length ?: 0)
            oldValue?.let { current ->
                dynamicQuestion?.let {
                    // The subclass gets the stored text with symbol, commas and periods removed.
                    textHasChanged(
                        current.replace(("[${currency.symbol},.]").toRegex(), ""),
                        it
                    )
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    fun setInitialValue(value: String?) {
        oldValue = value
    }

    fun setIsCurrency(isCurrency: Boolean) {
        this.isCurrency = isCurrency
    }

    fun setView(view: ACVTextInputFloatingLabel) {
        this.view = view
    }
}
