/*
 * A ConstraintLayout row with a title, a link-style text and a switch, filling the parent's width.
 * Callers set the texts, read or set the checked state, and attach separate click listeners to the
 * link and to the switch.
 */
package com.aldavex.android.core.design.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.core.databinding.ComponentListSwitchBinding

class GenericSwitchListComponent
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ComponentListSwitchBinding =
        ComponentListSwitchBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setButtonText(text: String) {
        binding.tvLink.text = text
    }

    fun getSwitchState(): Boolean {
        return binding.swSwitch.isChecked
    }

    // Setting isChecked in code does not run the listener set through setSwitchOnClickListener,
    // which fires only on clicks.
    fun setSwitchState(isEnabled: Boolean) {
        binding.swSwitch.isChecked = isEnabled
    }

    fun setButtonOnClickListener(listener: OnClickListener) {
        binding.tvLink.setOnClickListener(listener)
    }

    fun setSwitchOnClickListener(listener: OnClickListener) {
        binding.swSwitch.setOnClickListener(listener)
    }

}
