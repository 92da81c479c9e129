/*
 * A full-width title bar with a title text and a back button, whose visibility and click listener
 * are set separately.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.core.databinding.AcvTitleBarComponentBinding
import com.aldavex.android.core.design.extensions.show

class AcvTitleBarComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = AcvTitleBarComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setTitle(title: String?) {
        binding.tvArbitrationTitle.text = title
    }

    /**
     * Setting the listener leaves visibility unchanged. showBackButton controls that on its own,
     * so a hidden button keeps its listener.
     */
    fun setOnBackClickListener(listener: OnClickListener?) {
        binding.ivBackButton.setOnClickListener(listener)
    }

    fun showBackButton(visibility: Boolean) {
        binding.ivBackButton.show(visibility)
    }
}
