/*
 * Shows a vehicle's view count, image text, bid count and an optional reserve label in a padded
 * strip. Construction inflates the layout into this ConstraintLayout and sets its background and
 * padding. render fills the texts and, depending on whether the reserve text is empty, shows or
 * hides the label and re-anchors the count container. setBidsAndViewVisibility hides the view pair
 * and the bid pair of icon and count independently.
 */
package com.aldavex.android.core.design.vehicledetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ComponentVehicleDetailAuctionInfoBinding
import com.aldavex.android.core.design.extensions.show

class VehicleDetailAuctionInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: ComponentVehicleDetailAuctionInfoBinding =
        ComponentVehicleDetailAuctionInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        background = AppCompatResources.getDrawable(context, R.color.subtitleBg)
        // getDimension yields pixels as a float, which toInt truncates; the lateral value goes on
        // both sides and the vertical value on top and bottom.
        setPadding(
            resources.getDimension(R.dimen.carview_subtitle_padding_lateral).toInt(),
            resources.getDimension(R.dimen.carview_subtitle_padding_vertical).toInt(),
            resources.getDimension(R.dimen.carview_subtitle_padding_lateral).toInt(),
            resources.getDimension(R.dimen.carview_subtitle_padding_vertical).toInt()
        )
    }

    fun render(bids: Int, views: Int, imageString: String, reserveString: String) {
        with(binding) {
            viewCount.text = views.toString()
            imageCount.text = imageString
            bidCount.text = bids.toString()
            // With non-empty reserve text the label is shown and the container's start anchor is
            // dropped, so only the parent end holds it and it is pulled to the end. With empty
            // text the label is hidden and both sides are tied to the parent, which centres the
            // container.
            if (reserveString.isNotEmpty()) {
                reserveLabel.visibility = View.VISIBLE
                val params = countContainer.layoutParams as LayoutParams
                params.startToStart = REMOVE_CONSTRAINT
                params.endToEnd = ConstraintSet.PARENT_ID
                // Reassigning layoutParams requests a new layout, so the changed constraints take
                // effect.
                countContainer.layoutParams = params
            } else {
                reserveLabel.visibility = View.GONE
                val params = countContainer.layoutParams as LayoutParams
                params.startToStart = ConstraintSet.PARENT_ID
                params.endToEnd = ConstraintSet.PARENT_ID
                countContainer.layoutParams = params
            }
            reserveLabel.text = reserveString
        }
    }

    fun setBidsAndViewVisibility(viewIsVisible: Boolean, bidsIsVisible: Boolean) {
        with(binding) {
            ivViews.show(viewIsVisible)
            viewCount.show(viewIsVisible)
            ivGavel.show(bidsIsVisible)
            bidCount.show(bidsIsVisible)
        }
    }

    companion object {
        /**
         * Equals ConstraintLayout's UNSET value, so assigning it clears that constraint.
         */
        const val REMOVE_CONSTRAINT = -1
    }
}
