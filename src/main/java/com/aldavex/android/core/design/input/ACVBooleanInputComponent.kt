/*
 * Checkbox row with description text and an error line, wrapped in a full-width container. Taps on
 * the whole row are reported to one listener, while the checked state only changes through
 * isSelected, so the caller decides whether a tap takes effect.
 */
package com.aldavex.android.core.design.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.AcvBooleanInputComponentBinding

class ACVBooleanInputComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    private val binding = AcvBooleanInputComponentBinding
        .inflate(LayoutInflater.from(context), this)

    private var listener: CompoundButton.OnCheckedChangeListener? = null

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setOnClickListener {
            // Passes the state the checkbox would have after the tap, e.g. true when it is
            // currently unchecked; the checkbox itself is left as is.
            listener?.onCheckedChanged(binding.checkbox, !binding.checkbox.isChecked)
        }
    }

    fun setDescription(description: String?) {
        binding.checkBoxText.text = description
    }

    fun isSelected(selected: Boolean) {
        binding.checkbox.isChecked = selected
    }

    fun setError(error: String?) {
        // Null hides the whole error group; any other string, even an empty one, shows it.
        if (error == null) {
            binding.errorGroup.visibility = GONE
        } else {
            binding.errorGroup.visibility = VISIBLE
            binding.error.text = error
        }
    }

    fun setContentDescription(contentDescription: String) {
        this.contentDescription = contentDescription
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        this.listener = listener
    }
}
