/*
 * A full-width card that shows a subtitle above a price range and passes clicks to its inner
 * redirect button. The init block sets a background and equal padding on every side. It then reads
 * the optional marketReportSubtitle attribute from XML into the title view. setPriceRange fills
 * the range text later.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.AcvMarketReportComponentBinding

class AcvMarketReportComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with this layout as the parent, so the card holds the binding's views.
     */
    private val binding = AcvMarketReportComponentBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        background = AppCompatResources.getDrawable(context, R.drawable.dynamic_questions_field_bg)
        val padding = resources.getDimensionPixelSize(R.dimen.acv_market_report_padding)
        setPadding(padding, padding, padding, padding)
        // Only inflation from XML supplies attrs. A card built in code keeps the subtitle set in
        // its layout.
        if (attrs != null) {
            val styledAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.AcvMarketReportComponent, defStyle, 0)
            try {
                if (styledAttributes.hasValue(R.styleable.AcvMarketReportComponent_marketReportSubtitle)) {
                    val recycler = TypedValue()
                    // The raw TypedValue shows whether the attribute holds a reference or literal
                    // text, and the code reads it one way or the other based on that.
                    styledAttributes.getValue(R.styleable.AcvMarketReportComponent_marketReportSubtitle, recycler)
                    // A resource reference is resolved through resources, anything else is read as text
                    val subtitle = if (recycler.type == TypedValue.TYPE_REFERENCE)
                        resources.getString(styledAttributes.getResourceId(R.styleable.AcvMarketReportComponent_marketReportSubtitle, 0))
                    else
                        styledAttributes.getText(R.styleable.AcvMarketReportComponent_marketReportSubtitle)
                    binding.priceRangeTitle.text = if (subtitle.isBlank()) "" else subtitle
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if reading the subtitle
                // throws.
                styledAttributes.recycle()
            }
        }
    }

    /**
     * Clicks reach only the redirect button. The card itself never gets this listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.redirectButton.setOnClickListener(listener)
    }

    fun setPriceRange(range: String?) {
        binding.priceRange.text = range
    }
}
