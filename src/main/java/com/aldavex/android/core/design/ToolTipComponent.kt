package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.aldavex.android.core.databinding.ToolTipComponentBinding

/**
 * A small info button; a tap shows the tool tip text in a bubble below it.
 */
class ToolTipComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ToolTipComponentBinding.inflate(LayoutInflater.from(context), this)
    private val toolTip = ToolTipPopup()
    private var toolTipText: String? = null

    init {
        binding.fabToolTip.setOnClickListener { toolTip.show(binding.fabToolTip, toolTipText) }
    }

    fun setToolTipText(text: String?) {
        toolTipText = text
        binding.fabToolTip.contentDescription = text
    }

    override fun onDetachedFromWindow() {
        toolTip.dismiss()
        super.onDetachedFromWindow()
    }
}
