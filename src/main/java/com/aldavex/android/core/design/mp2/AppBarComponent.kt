/*
 * A full-width app bar that inflates its layout into itself on a fixed background colour and
 * offers setters for the title, the back icon's click handler, and the text action's label, click
 * handler and visibility. Each setter writes straight to one bound view, so after construction
 * they can be called in any order and as often as needed.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.AppBarComponentBinding
import com.aldavex.android.core.setIsVisible

class AppBarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: AppBarComponentBinding

    init {
        binding = AppBarComponentBinding.inflate(LayoutInflater.from(context), this)
        setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setBackgroundColor(ContextCompat.getColor(context, R.color.standard_background2))
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setActionButtonText(text: String) {
        binding.tvAction.text = text
    }

    /**
     * A null listener clears the handler on the back icon.
     */
    fun setOnBackPressedListener(listener: OnClickListener?) {
        binding.ivBack.setOnClickListener(listener)
    }

    fun setOnActionClicked(listener: OnClickListener?) {
        // Only the action text receives this listener, so taps elsewhere on the bar do nothing.
        binding.tvAction.setOnClickListener(listener)
    }

    fun setActionButtonVisible(isVisible: Boolean) {
        binding.tvAction.setIsVisible(isVisible)
    }
}
