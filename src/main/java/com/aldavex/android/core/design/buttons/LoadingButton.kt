/*
 * Shows either a button or a progress indicator. The button text comes from loadingButtonText,
 * defaulting to R.string.lg_login, and setIsLoading switches between the two.
 */
package com.aldavex.android.core.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.LoadingButtonComponentBinding
import com.aldavex.android.core.setIsVisible

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding = LoadingButtonComponentBinding.inflate(LayoutInflater.from(context), this, true)

    val loadingButton = binding.loadingButton

    init {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.LoadingButton, defStyle, 0
        )
        setButtonText(attributes.getResourceId(
            R.styleable.LoadingButton_loadingButtonText, R.string.lg_login))
        attributes.recycle()
    }

    /**
     * While loading, the button is also made unclickable, so taps cannot fire its listener again;
     * passing false restores both.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.loadingProgress.setIsVisible(isLoading)
        binding.loadingButton.setIsVisible(!isLoading)
        binding.loadingButton.isClickable = !isLoading
    }

    /**
     * setOnClickListener is not overridden here, so this is the way to reach the inner button.
     */
    fun setButtonOnClickListener(listener: OnClickListener) {
        binding.loadingButton.setOnClickListener(listener)
    }
}
