package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.MessageComponentBinding

/**
 * A titled message with a colour bar at its side: red for an error, blue for information.
 */
class MessageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = MessageComponentBinding.inflate(LayoutInflater.from(context), this)

    fun setMessage(title: String, message: String, isError: Boolean) {
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.vColorIndicator.setBackgroundColor(
            ContextCompat.getColor(context, if (isError) R.color.global_error_base else R.color.colorAccent)
        )
    }
}
