/*
 * A full-width list row showing a radio button beside a label, with both set together by setState.
 */
package com.aldavex.android.core.design.selectable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.core.databinding.ListItemRadioButtonBinding

class RadioButtonListItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyle: Int = 0): ConstraintLayout(context, attrs, defStyle) {
    private val binding = ListItemRadioButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * This sets only what is displayed; a null title gives an empty label.
     */
    fun setState(title: String?, isSelected: Boolean) {
        binding.rbOption.isChecked = isSelected
        binding.tvOption.text = title
    }
}
