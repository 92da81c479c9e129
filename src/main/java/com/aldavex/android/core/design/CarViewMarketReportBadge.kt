/*
 * A full-width badge with a title, a description, a price range and a market-report link.
 * setPriceRanges formats both bounds through a CurrencyFormatter into one string resource. The
 * link's listener is set on its own.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.core.R
import com.aldavex.android.core.common.androidwrappers.CurrencyFormatter
import com.aldavex.android.core.common.androidwrappers.NumberFormatWrapper
import com.aldavex.android.core.databinding.CarviewMarketReportBadgeBinding
import com.aldavex.android.core.design.extensions.show

class CarViewMarketReportBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val view =
        CarviewMarketReportBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setPriceRanges(minValue: Int?, maxValue: Int?) {
        // The range is visible only when both bounds are present. For example, minValue 5000 with
        // maxValue null hides it.
        view.tvPriceRange.show(minValue != null && maxValue != null)
        // A new formatter is made on each call.
        val currencyWrapper: CurrencyFormatter = NumberFormatWrapper()
        // The text is written even while hidden, and a null bound is formatted as 0. So 5000 and
        // null fill the range string with 5000 and 0.
        view.tvPriceRange.text = context.getString(
            R.string.carview_market_report_range,
            currencyWrapper.format(minValue ?: 0),
            currencyWrapper.format(maxValue ?: 0)
        )
    }

    fun addViewMarketReportListener(listener: OnClickListener?) {
        view.tvViewMarketReport.setOnClickListener(listener)
    }

    fun setTitle(value: String?) {
        view.tvTitle.text = value
    }

    fun setDescription(value: String?) {
        view.tvDescription.text = value
    }

}
