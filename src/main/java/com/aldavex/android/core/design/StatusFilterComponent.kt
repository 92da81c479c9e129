package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.StatusFilterChipBinding
import com.aldavex.android.core.design.extensions.show

/**
 * A filter chip with an optional icon; the selected chip is filled with the accent colour.
 */
class StatusFilterComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = StatusFilterChipBinding.inflate(LayoutInflater.from(context), this, true)

    fun render(name: String, icon: Int?) {
        binding.tvName.text = name
        binding.imgIcon.show(icon != null)
        icon?.let { binding.imgIcon.setImageResource(it) }
    }

    fun setSelected() {
        isSelected = true
        binding.clParent.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
        binding.tvName.setTextColor(ContextCompat.getColor(context, android.R.color.white))
    }

    fun setUnSelected() {
        isSelected = false
        binding.clParent.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.global_acv_text_lm))
    }
}
