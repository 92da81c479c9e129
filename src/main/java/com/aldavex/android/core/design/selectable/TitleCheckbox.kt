/*
 * A checkbox row with title and description texts that lets callers set the checkbox's listener
 * and checked state. Unlike the other rows, it sets no layout params of its own.
 */
package com.aldavex.android.core.design.selectable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.core.databinding.ComponentTitleCheckboxBinding

class TitleCheckbox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyle: Int = 0): ConstraintLayout(context, attrs, defStyle) {
    private val binding = ComponentTitleCheckboxBinding.inflate(LayoutInflater.from(context), this)

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setDescription(title: String) {
        binding.tvDescription.text = title
    }

    fun setCheckListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        // Replaces any earlier listener, since the checkbox keeps only one at a time.
        binding.cbSelect.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    fun setChecked(checked: Boolean) {
        // CompoundButton calls the listener only when this actually changes the state, and that
        // includes changes made from code.
        binding.cbSelect.isChecked = checked
    }
}
