package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.aldavex.android.core.databinding.ComponentDealerCreditBinding
import com.aldavex.android.core.extensions.fromHtmlNougat

/**
 * The dealer credit banner: an HTML message and an info icon that shows the tool tip and tells
 * the listener.
 */
class DealerCreditComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ComponentDealerCreditBinding.inflate(LayoutInflater.from(context), this, true)
    private val toolTip = ToolTipPopup()

    fun setData(htmlMessage: String, tooltipMessage: String, listener: TooltipClickListener?) {
        binding.tvCreditMessage.text = htmlMessage.fromHtmlNougat()
        binding.ivDealerCreditTooltip.contentDescription = tooltipMessage
        binding.ivDealerCreditTooltip.setOnClickListener {
            toolTip.show(binding.ivDealerCreditTooltip, tooltipMessage)
            listener?.onTooltipClick()
        }
    }

    override fun onDetachedFromWindow() {
        toolTip.dismiss()
        super.onDetachedFromWindow()
    }
}
