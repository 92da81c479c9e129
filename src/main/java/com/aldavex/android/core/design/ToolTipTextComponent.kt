package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.aldavex.android.core.databinding.ToolTipTextComponentBinding

/**
 * A title that shows the tool tip text in a bubble below it when tapped; the bubble closes by
 * itself after a delay, or at once through [removeToolTipHandler].
 */
class ToolTipTextComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ToolTipTextComponentBinding.inflate(LayoutInflater.from(context), this)
    private val toolTip = ToolTipPopup()
    private var toolTipText: String? = null

    init {
        binding.fabToolTip.setOnClickListener { toolTip.show(binding.fabToolTip, toolTipText) }
    }

    fun setTitleText(title: String?) {
        binding.fabToolTip.text = title
    }

    fun setToolTipText(text: String?) {
        toolTipText = text
    }

    /**
     * Closes the bubble and drops its pending close, for a screen whose view goes away.
     */
    fun removeToolTipHandler() {
        toolTip.dismiss()
    }
}
