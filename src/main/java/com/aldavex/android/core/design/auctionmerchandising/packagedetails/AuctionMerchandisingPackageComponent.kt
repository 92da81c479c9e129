package com.aldavex.android.core.design.auctionmerchandising.packagedetails

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.aldavex.android.core.extensions.formatCurrency

/**
 * One option package in the package list: its name and code, its MSRP and its description.
 * The rows are built in code, as the package has no layout of its own.
 */
class AuctionMerchandisingPackageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val tvName = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val tvMsrp = TextView(context)
    private val tvDescription = TextView(context)

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(tvName)
        addView(tvMsrp)
        addView(tvDescription)
    }

    fun setDetails(item: MerchandisingPackage) {
        tvName.text = "${item.name} (${item.code})"
        tvMsrp.text = item.msrp.formatCurrency(0)
        tvDescription.text = item.description
    }

    private companion object {
        const val PADDING_DP = 16
    }
}
