/*
 * A full-width row view that inflates its link layout into itself, paints a fixed background
 * colour and lets callers set the link's text through setState.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.FilterTextLinkItemBinding

/**
 * Custom View of a Item Text link.
 */

class FilterTextLinkItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = FilterTextLinkItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Setting layout params here means a parent that adds this view without its own params gives
     * it full width and content height.
     */
    init {
        layoutParams = (LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ))
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.standard_background2))
    }

    fun setState(title: String?) {
        binding.tvLink.text = title
    }
}
