/*
 * Vertical field that keeps an amount as a raw number alongside its formatted text. User edits go
 * through the watcher, which parses the text and hands the result to setCurrencyValue; that method
 * stores both forms and rewrites the field with the watcher detached, so its own text change does
 * not trigger another parse. Blank input resets the raw value to -1, which getCurrencyValue then
 * returns.
 */
package com.aldavex.android.core.design.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ComponentNumberInputBinding
import com.aldavex.android.core.util.NumberTextUtil

class ACVCurrencyInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val binding =
        ComponentNumberInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * -1 marks that no value has been entered.
     */
    private var rawCurrency = -1L
    var currencyFormatted = ""

    private var watcher: TextWatcher = object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Blank text clears the stored value; the text this class wrote itself is skipped, so only
        // user edits are reparsed and reformatted.
        override fun afterTextChanged(s: Editable?) {
            val sString = s.toString()
            if (sString.isBlank()) {
                rawCurrency = -1L
                currencyFormatted = ""
            } else if (sString != currencyFormatted) {
                setCurrencyValue(NumberTextUtil.convertCurrencyToInt(sString).toInt())
            }
        }

    }

    init {
        orientation = VERTICAL
        binding.numberInput.addTextChangedListener(watcher)
    }

    fun addWatcher(watcher: TextWatcher) {
        // Replaces the field without detaching the previous watcher, so later calls to
        // disableWatcher and setCurrencyValue detach and reattach only this new one.
        this.watcher = watcher
        binding.numberInput.addTextChangedListener(this.watcher)
    }

    fun disableWatcher() {
        // Only lasts until the next setCurrencyValue, which adds the watcher back.
        binding.numberInput.removeTextChangedListener(watcher)
    }

    /**
     * Sets if this input has an error
     *
     * @param error Boolean denoting if there is an error
     */
    fun setError(error: Boolean) {
        if (error) {
            binding.numberInput.background =
                ContextCompat.getDrawable(context, R.drawable.error_edittext_bg)
        } else {
            binding.numberInput.background =
                ContextCompat.getDrawable(context, R.drawable.proxy_input_bg)
        }
    }

    fun setCurrencyValue(value: Int) {
        rawCurrency = value.toLong()
        currencyFormatted = NumberTextUtil.formatCurrency(value)
        // Detaching before setText keeps afterTextChanged from running on the formatted text; the
        // cursor is then moved to the end of it.
        binding.numberInput.removeTextChangedListener(watcher)
        binding.numberInput.setText(currencyFormatted)
        binding.numberInput.setSelection(currencyFormatted.length)
        binding.numberInput.addTextChangedListener(watcher)
    }

    fun numberTitle(): TextView {
        return binding.numberTitle
    }

    /**
     * Narrows the stored Long back to Int; returns -1 while the field is blank.
     */
    fun getCurrencyValue(): Int = rawCurrency.toInt()
}
