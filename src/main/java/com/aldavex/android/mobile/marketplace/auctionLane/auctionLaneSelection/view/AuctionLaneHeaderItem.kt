/*
 * Header row view that inflates its binding layout into itself and shows a single title set
 * through setTitle.
 */
package com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.mobile.databinding.AuctionLaneHeaderListItemBinding

class AuctionLaneHeaderItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing this as the parent attaches the inflated layout as the row's content.
     */
    private val view: AuctionLaneHeaderListItemBinding =
        AuctionLaneHeaderListItemBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    init {
        // Set in code because the adapter creates this view without XML params: full width, with
        // height fitting the title.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setTitle(title: String) {
        view.tvTitle.text = title
    }
}
