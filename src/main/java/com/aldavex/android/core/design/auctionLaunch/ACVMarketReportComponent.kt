package com.aldavex.android.core.design.auctionLaunch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.common.androidwrappers.CurrencyFormatter
import com.aldavex.android.core.common.androidwrappers.NumberFormatWrapper
import com.aldavex.android.core.databinding.AcvMarketReportComponentLaunchBinding
import com.aldavex.android.core.design.extensions.show

/**
 *  ACVMarketReportComponent is a custom view that contains the ACV Pricing data - Estimate and Reserve
 */
class ACVMarketReportComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val currencyFormatter: CurrencyFormatter = NumberFormatWrapper()
    /**
     * Inflated without attachToRoot, which this overload treats as attaching to this view, so the
     * views are children of the component right after construction.
     */
    private val binding: AcvMarketReportComponentLaunchBinding =
        AcvMarketReportComponentLaunchBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    //region PUBLIC METHODS

    /**
     * Set the recommended reserve title text to be displayed.
     * @param title: String that indicate the recommended reserve
     */
    fun setRecommendedReserveTitle(title: String?) {
        binding.tvRecommendedReserveTitle.text = title
    }

    /**
     * Set the recommended reserve value(price), which will be displayed formatted as currency,
     * or "--" when it is less than 1.
     * @param value : Int that indicate the recommended reserve price.
     */
    fun setRecommendedReserveValue(value: Int) {
        // Zero and negative prices are treated as "no value"; for example 0 shows "--" while 1 is
        // formatted as currency.
        if (value < 1) {
            binding.tvRecommendedReserveValue.text = VALUE_WHEN_NO_VALUE_ASSIGNED
        } else {
            binding.tvRecommendedReserveValue.text = currencyFormatter.format(value)
        }
    }

    /**
     * Set the recommended reserve tooltip text to be displayed.
     * @param text : String that indicate the recommended reserve tooltip text
     */
    fun setRecommendedReserveToolTipText(text: String?) {
        binding.ccToolTipRecommendedReserve.setToolTipText(text)
    }

    /**
     * Remove ACV Estimate group completely of the current view.
     */
    fun removeACVEstimateGroup() {
        // Only visibility changes; the title, value and tooltip text stay set, so showing these
        // views again brings back the old content.
        binding.tvAcvSaleEstimateTitle.show(false)
        binding.ccToolTipAcvSaleEstimate.show(false)
        binding.tvAcvSaleEstimateValue.show(false)
    }

    /**
     * Set the ACV sale estimate title text to be displayed.
     * @param title: String that indicate the ACV sale estimate
     */
    fun setACVSaleEstimateTitle(title: String?) {
        binding.tvAcvSaleEstimateTitle.text = title
    }

    /**
     * Set the ACV sale estimate value(price), which will be displayed formatted as currency.
     * When it is less than 1, both the estimate and the reserve value show "--".
     * @param value : Int that indicate the ACV sale estimated price.
     */
    fun setACVSaleEstimateValue(value: Int) {
        // A missing estimate also blanks the recommended reserve, so when the two setters are both
        // called, the one called last decides the reserve text.
        if (value < 1) {
            binding.tvAcvSaleEstimateValue.text = VALUE_WHEN_NO_VALUE_ASSIGNED
            // This overrides any value from setRecommendedReserveValue or setRequiredReserveValue
            // called earlier.
            binding.tvRecommendedReserveValue.text = VALUE_WHEN_NO_VALUE_ASSIGNED
        } else {
            binding.tvAcvSaleEstimateValue.text =
                currencyFormatter.format(value)
        }
    }

    /**
     * Set the ACV sale estimate tooltip text to be displayed.
     * @param text : String that indicate the ACV sale estimated price tooltip text
     */
    fun setACVSaleEstimateToolTipText(text: String?) {
        binding.ccToolTipAcvSaleEstimate.setToolTipText(text)
    }

    /**
     * Set the required reserve title text to be displayed.
     * @param title: String that indicate the required reserve
     */
    fun setRequiredReserveTitle(title: String?) {
        // The required reserve reuses the recommended reserve title view, so this and
        // setRecommendedReserveTitle overwrite each other.
        binding.tvRecommendedReserveTitle.text = title
    }

    /**
     * Set the required reserve value(price), which will be displayed formatted as currency
     * (or "--" when it is less than 1) in the error color.
     * @param value : Int that indicate the required reserve price.
     */
    fun setRequiredReserveValue(value: Int) {
        // The recommended reserve value view is shared too, so the value set last wins.
        if (value < 1) {
            binding.tvRecommendedReserveValue.text = VALUE_WHEN_NO_VALUE_ASSIGNED
        } else {
            binding.tvRecommendedReserveValue.text = currencyFormatter.format(value)
        }

        // The error color is set even for "--", and no setter here changes it back, so a later
        // setRecommendedReserveValue keeps showing red text.
        binding.tvRecommendedReserveValue.setTextColor(context.getColor(R.color.global_error_base))
    }

    /**
     * Set the Market Reports badges text to be displayed.
     * @param badges: List of String whose first badge is displayed as banner
     */
    fun setMarketReportBadges(badges: List<String>) {
        // An empty list sets null, which clears the badge text instead of failing; badges after
        // the first are ignored.
        binding.tvBadge.text = badges.firstOrNull()
    }

    /**
     * Set the callable function to handle the click from view market report
     * @param listener: Contains the definition of onClickListener function.
     */
    fun setViewMarketReportClickListener(listener: View.OnClickListener?) {
        binding.tvViewMarketReport.setOnClickListener(listener)
    }
    //endregion

    companion object {
        private const val VALUE_WHEN_NO_VALUE_ASSIGNED = "--"
    }
}
