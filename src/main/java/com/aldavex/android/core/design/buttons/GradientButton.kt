/*
 * Hosts a gradient button and a loading indicator. Attributes set the title resource and whether
 * the indicator starts shown, through the GradientButtonKt extensions, and clicks are forwarded to
 * the inner button.
 */
package com.aldavex.android.core.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.GradientLayoutBinding
import com.aldavex.android.core.setIsVisible

class GradientButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defaultStyle: Int = 0
) : ConstraintLayout(context, attrs, defaultStyle) {
    private val binding =
        GradientLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    val btnGradient = binding.btnGradient
    val dlLoader = binding.dlLoader

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.GradientButton, defaultStyle, 0
        )

        // An Int argument picks the extension, not the String member; with the default 0 the title
        // set in the layout is kept.
        setButtonTitle(attributes.getResourceId(R.styleable.GradientButton_buttonTitle, 0))
        showLoadingIndicator(attributes.getBoolean(R.styleable.GradientButton_gradientShowLoadingIndicator, false))

        attributes.recycle()
    }

    /**
     * Hides the loader only for a non-blank title; null or blank still replaces the text but
     * leaves the loader as it was.
     */
    fun setButtonTitle(title: String?) {
        if (!title.isNullOrBlank()) {
            binding.dlLoader.setIsVisible(false)
        }

        binding.btnGradient.text = title
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.btnGradient.setOnClickListener(onClickListener)
    }
}
