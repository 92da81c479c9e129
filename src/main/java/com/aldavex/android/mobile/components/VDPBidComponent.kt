/*
 * Custom ConstraintLayout that inflates component_vdp_bid, looks up its price, timer, proxy, icon
 * and button views once in init, and then lets the caller drive them through setters. setData
 * applies a whole BidData snapshot, while the other methods adjust single parts and can be called
 * in any order after construction. The bid value label is shared: setData and setBidColorAndIcon
 * both write it, and getBidText reads back whichever wrote last.
 */
package com.aldavex.android.mobile.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView

class VDPBidComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val tvBuyNowPrice: TextView
    private val tvTitlePrice: TextView
    private val tvValuePrice: TextView
    private val tvTitleTimer: TextView
    private val tvValueTimer: TextView
    private val tvProxyBid: TextView

    private val mbEndedActions: MaterialButton
    private val mbBuyNow: MaterialButton

    private val sipHighBidIcon: ShapeableImageView
    private val sipOutBidIcon: ShapeableImageView
    private val sipOfferSentIcon: ShapeableImageView
    private val mbBid: MaterialButton
    private val mbProxyBid: MaterialButton

    init {
        // With attachToRoot true, inflate returns this layout itself, so the lookups below search
        // the inflated children.
        val view =
            LayoutInflater.from(context).inflate(R.layout.component_vdp_bid, this, true)
        layoutParams = LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)
        tvBuyNowPrice = view.findViewById(R.id.tv_buy_now_price)
        tvTitlePrice = view.findViewById(R.id.tv_title_price)
        tvValuePrice = view.findViewById(R.id.tv_value_price)
        tvTitleTimer = view.findViewById(R.id.tv_title_timer)
        tvValueTimer = view.findViewById(R.id.tv_value_timer)
        tvProxyBid =view.findViewById(R.id.tv_proxy_price)


        mbEndedActions = view.findViewById(R.id.mb_ended_actions)
        mbBuyNow = view.findViewById(R.id.mb_buy_now)

        sipHighBidIcon = view.findViewById(R.id.siv_highest_bidder_icon)
        sipOutBidIcon = view.findViewById(R.id.siv_out_bid_icon)
        sipOfferSentIcon = view.findViewById(R.id.siv_offer_sent_icon)

        mbBid = view.findViewById(R.id.mb_bid_button)
        mbProxyBid = view.findViewById(R.id.mb_proxy_bid)

    }

    /**
     * Leaves the buy-now, proxy, icon and bid-button views as earlier setters left them.
     */
    fun setData(bidData: BidData) {
        tvTitlePrice.text = bidData.bidLabelText
        tvValuePrice.text = bidData.bidText
        tvTitleTimer.text = bidData.timerLabelText
        tvValueTimer.text = bidData.timerText

        mbEndedActions.isEnabled = bidData.isActionButtonEnabled
        mbEndedActions.text = bidData.actionButtonText

        // A later showActionButton call can override this flag for the same button.
        show(mbEndedActions, bidData.showActionButton)
    }

    /**
     * The colour goes straight to setTextColor, so it must be a resolved colour int, not a
     * resource id.
     */
    fun setProxyBidValue(show: Boolean, value: String, color: Int) {
        show(tvProxyBid, show)
        tvProxyBid.setTextColor(color)
        tvProxyBid.text = value
    }

    fun setBidColorAndIcon(
        text: String,
        highBid: Boolean,
        outBid: Boolean,
        hasPendingOffer: Boolean,
        bidColor: Int,
    ) {
        tvValuePrice.text = text
        show(sipHighBidIcon, highBid)
        show(sipOutBidIcon, outBid)
        show(sipOfferSentIcon, hasPendingOffer)
        tvValuePrice.setTextColor(bidColor)

    }

    /**
     * Reads the label back, so it returns whatever setData or setBidColorAndIcon last wrote.
     */
    fun getBidText(): String {
        return tvValuePrice.text.toString()
    }


    fun setBuyNowPrice(buyNowPrice: String) {
        // The price is passed as the format argument of the buy_now_price string resource.
        tvBuyNowPrice.text = context.getString(R.string.buy_now_price, buyNowPrice)
    }

    fun showBuyNowButton(show: Boolean) {
        // Button and price label always get the same flag.
        show(mbBuyNow, show)
        show(tvBuyNowPrice, show)
    }

    fun setBuyNowButtonClick(clickListener: OnClickListener?) {
        // Null leaves any listener already set on the button in place rather than clearing it.
        if (clickListener != null) {
            mbBuyNow.setOnClickListener(clickListener)
        }
    }

    fun showActionButton(show: Boolean) {
        show(mbEndedActions, show)
    }

    fun showBidButtons(canBid : Boolean, canProxyBid : Boolean) {
        show(mbBid, canBid)
        show(mbProxyBid, canProxyBid)
    }


}
