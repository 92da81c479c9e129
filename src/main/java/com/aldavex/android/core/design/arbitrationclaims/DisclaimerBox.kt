package com.aldavex.android.core.design.arbitrationclaims

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.DisclaimerBoxBinding

/**
 * DisclaimerBox shows a cautionary message; its background turns red while the message is an error.
 */
class DisclaimerBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: DisclaimerBoxBinding =
        DisclaimerBoxBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMessage(message: String?) {
        binding.tvMessage.text = message
    }

    fun setBackground(isError: Boolean) {
        binding.parentView.setBackgroundColor(
            ContextCompat.getColor(context, if (isError) R.color.odometer_disclaimer_error else R.color.standard_background)
        )
        binding.tvMessage.setTextColor(
            ContextCompat.getColor(context, if (isError) R.color.white else R.color.standard_text1)
        )
    }
}
