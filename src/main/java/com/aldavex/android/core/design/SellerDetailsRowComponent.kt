/*
 * Shows one seller detail as a title and value pair, filling full width. It mirrors each text into
 * contentDescription so screen readers announce the same words.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.ComponentSellerDetailsRowBinding

class SellerDetailsRowComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ComponentSellerDetailsRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setData(item: SellerDetails) {
        binding.tvTitle.text = item.title
        binding.tvTitle.contentDescription = item.title
        binding.tvValue.text = item.value
        binding.tvValue.contentDescription = item.value
    }

    /**
     * Takes a drawable resource ID and applies it to the inner row layout, not to this component.
     * Because its parameter is an Int, it overloads rather than replaces
     * View.setBackground(Drawable).
     */
    fun setBackground(drawable: Int) {
        binding.llSellderDetailRow.setBackgroundResource(drawable)
    }

}
