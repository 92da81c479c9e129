/*
 * A card that shows a vehicle title and detail with low, high and sweet-spot values, plus an
 * optional estimate, notes and a price title. setData fills the values. When showHighLowValue is
 * false, it also switches the card to a flat style with no background or padding. The other
 * setters change single pieces on their own. setOnClickListener goes to the inner redirect button.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.AcvMarketSweetSpotComponentBinding
import com.aldavex.android.core.design.extensions.show

class AcvMarketSweetSpotComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = AcvMarketSweetSpotComponentBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        background = AppCompatResources.getDrawable(context, R.drawable.dynamic_questions_field_bg)
        val padding = resources.getDimensionPixelSize(R.dimen.acv_market_sweet_report_padding)
        setPadding(padding, padding, padding, padding)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.redirectButton.setOnClickListener(listener)
    }

    fun setData(data: MarketWithSweetSpotData) {
        binding.vehicleName.text = data.title
        binding.vehicleDetail.text = data.subtitle
        binding.lowValue.text = data.low
        binding.highValue.text = data.high
        binding.sweetSpotValue.text = data.sweetSpot
        // The visibility of the high/low block follows showHighLowValue, passed to show.
        binding.view2.show(data.showHighLowValue)
        if (!data.showHighLowValue) {
            setBackgroundResource(0)
            setPadding(0, 0, 0, 0)
            // The new params replace any constraints cardView2 had in the layout. They pin its top
            // under vehicleDetail, with a margin equal to the padding the card no longer has.
            binding.cardView2.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topToBottom = binding.vehicleDetail.id
                topMargin = resources.getDimensionPixelSize(R.dimen.acv_market_sweet_report_padding)
            }
        }
    }

    fun setSweetSpotActionEstimate(subtitle: String) {
        // An empty subtitle hides the estimate view. A non-empty one only replaces its text.
        if (subtitle.isNotEmpty()) {
            binding.tvActionEstimate.text = subtitle
        } else {
            binding.tvActionEstimate.show(false)
        }
    }

    fun setAndShowNotes(notes: String) {
        binding.llNotes.show(true)
        binding.tvNotes.text = notes
    }

    fun setPriceTitle(title: String) {
        // An empty title leaves the title from the layout in place.
        if (title.isNotEmpty()) {
            binding.tvPriceTitle.text = title
        }
    }
}
