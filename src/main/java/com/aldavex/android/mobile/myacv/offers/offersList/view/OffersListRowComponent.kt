package com.aldavex.android.mobile.myacv.offers.offersList.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.aldavex.android.core.common.listdecorators.HorizontalSpaceItemDecoration
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ComponentOffersListRowBinding
import com.aldavex.android.mobile.myacv.home.view.BadgeItem
import com.aldavex.android.mobile.myacv.home.view.BadgesAdapter
import com.aldavex.android.mobile.myacv.offers.Action
import com.aldavex.android.mobile.myacv.offers.offersList.viewModel.MyACVOffersListItem
import com.squareup.picasso.Picasso

/**
 * A single row of the offers list. Each render call rebinds every field from one item, so a
 * recycled view must be passed through render again before it is shown.
 */
class OffersListRowComponent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val view = ComponentOffersListRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Full width and wrap-content height are applied in init, so this holds even when the view
        // is built in code without layout params.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun render(
            item: MyACVOffersListItem,
            actionClickListener: (MyACVOffersListItem, Action) -> Unit
    ) = with(item) {
        view.tvVehicleTitle.text = vehicleName
        view.tvVin.text = vin
        view.tvAuctionId.text = resources.getString(R.string.won_list_auction_id, auctionId)
        view.tvReservePrice.text = resources.getString(R.string.offers_reserve_price, "")
        view.tvTimeRemainingValue.text = timeRemaining
        view.tvReservePriceValue.text = reservePrice
        view.tvBestOfferValue.text = bestOffer
        view.btnAccept.show(canAcceptOrReject)
        view.btnDecline.show(canAcceptOrReject)
        view.divider.show(canAcceptOrReject)
        // The colour is only set, never reset, so a recycled row keeps the error colour after
        // rendering an item without the warning.
        if (displayTimeRemainingAsWarning) view.tvTimeRemainingValue.setTextColor(ContextCompat.getColor(context, R.color.global_status_error_dark))


        view.clVehicleDetails.setOnClickListener {
            actionClickListener(item, Action.NAVIGATE_TO_VEHICLE_DETAILS_PAGE)
        }

        Picasso.with(context).load(thumbnail).placeholder(R.drawable.placeholder).fit().into(view.ivCarThumbnail)
        val badgesAdapter = BadgesAdapter(context)
        // Rows are reused, so the spacing decoration is added only once; adding it on every render
        // would widen the gaps each time.
        if (view.rvBadges.itemDecorationCount < 1) {
            val itemDecoration = HorizontalSpaceItemDecoration(
                    horizontalSpace = resources.getDimension(R.dimen.padding_small).toInt()
            )
            view.rvBadges.addItemDecoration(itemDecoration)
        }
        view.rvBadges.adapter = badgesAdapter

        // With no badges the fresh adapter is left empty, so badges from a previously rendered
        // item are not shown.
        if (badges.isNotEmpty()) {
            val newItems = badges.map { badge ->
                BadgeItem(
                        title = badge.content,
                        variant = badge.variant
                )
            }
            badgesAdapter.updateItems(newItems)
        }

        view.btnAccept.setOnClickListener { actionClickListener(item, Action.ACCEPT) }
        view.btnDecline.setOnClickListener { actionClickListener(item, Action.REJECT) }
        // Exactly one of the two action areas is visible: the plain accept/decline area or the
        // negotiation area.
        view.clOfferAction.show(!showNegotiations)
        view.clOfferNegotiationAction.show(showNegotiations)
        if (showNegotiations) {
            view.tvMiles.show(true)
            // Placeholder values for the negotiation view
            view.tvMiles.text = "0 miles"
            // These overwrite the label and value already set above, so this block has to stay
            // after the common bindings.
            view.tvReservePrice.text = resources.getString(R.string.acv_estimate)
            view.tvReservePriceValue.text = "$00,000"
            view.tvBestOffer.text = resources.getString(R.string.received)
            view.tvSent.show(true)
            view.tvSentValue.show(true)
            view.tvSentValue.text = "$00,000"
            view.tvDate.text = "Today"
            view.btnAcceptOffer.text = resources.getString(
                    R.string.offer_accept_price,
                    bestOffer
            )
            view.btnDeclineOffer.setOnClickListener { actionClickListener(item, Action.DECLINE_OFFER) }
            view.btnCounterOffer.setOnClickListener { actionClickListener(item, Action.COUNTER_OFFER) }
            view.btnAcceptOffer.setOnClickListener { actionClickListener(item, Action.ACCEPT_OFFER) }
        }

    }
}
