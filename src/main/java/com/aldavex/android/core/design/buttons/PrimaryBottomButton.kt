/*
 * Wraps a bottom button whose text comes from the buttonText attribute, defaulting to
 * R.string.done, and is applied by the PrimaryBottomButtonKt extension on btnBottom. Click
 * listeners set on this view go to that button instead.
 */
package com.aldavex.android.core.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ComponentPrimaryBottomButtonBinding

/**
 * Primary bottom button whose text can be set with the buttonText attribute.
 */
class PrimaryBottomButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding =
        ComponentPrimaryBottomButtonBinding.inflate(LayoutInflater.from(context), this, true)

    val btnBottom = binding.btnBottom

    init {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.PrimaryBottomButton, defStyle, 0
        )
        // Runs after btnBottom is initialized above, because the extension reads it.
        setButtonText(attributes.getResourceId(
            R.styleable.PrimaryBottomButton_buttonText, R.string.done))
        attributes.recycle()
    }

    /**
     * The frame gets no listener; only taps landing on btnBottom trigger it.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        btnBottom.setOnClickListener(onClickListener)
    }
}
