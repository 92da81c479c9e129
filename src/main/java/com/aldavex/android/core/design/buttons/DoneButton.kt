/*
 * Inflates a layout into this FrameLayout and sets its button's text from the buttonText
 * attribute, defaulting to R.string.done, through the setButtonText extension acting on
 * doneButton.
 */
package com.aldavex.android.core.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ComponentDoneButtonBinding

/**
 * Done button whose text can be set with the buttonText attribute.
 */
class DoneButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding =
        ComponentDoneButtonBinding.inflate(LayoutInflater.from(context), this)

    val doneButton = binding.done

    /**
     * Must stay below the property declarations: initializers run in order, so doneButton is
     * already set when setButtonText reads it.
     */
    init {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.DoneButton, defStyle, 0
        )
        setButtonText(attributes.getResourceId(
            R.styleable.DoneButton_buttonText, R.string.done))
        attributes.recycle()
    }
}
