/*
 * Plain numeric field with a title, sharing its layout binding with the currency input but adding
 * no parsing or formatting; callers read and write the EditText directly through numberInput().
 */
package com.aldavex.android.core.design.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ComponentNumberInputBinding

class ACVNumberInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val binding =
        ComponentNumberInputBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * Turns the field into static text: disabled, no background or padding, gunmetal text colour,
     * with the divider shown beneath it.
     */
    fun setReadOnly() {
        binding.numberInput.apply {
            isEnabled = false
            background = null
            setPadding(0, 0, 0, 0)
            setTextColor(ContextCompat.getColor(context, R.color.gunmetal))
        }
        binding.divider.visibility = VISIBLE
    }

    fun numberInput(): EditText {
        return binding.numberInput
    }

    fun numberTitle(): TextView {
        return binding.numberTitle
    }

}
