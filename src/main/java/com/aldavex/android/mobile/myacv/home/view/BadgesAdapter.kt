/*
 * Binds BadgeItem values to StatusPill views in a list and styles each pill according to the
 * item's variant.
 */
package com.aldavex.android.mobile.myacv.home.view

import android.content.Context

import androidx.core.content.ContextCompat

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.design.buttons.StatusPill
import com.aldavex.android.mobile.components.auctionlist.AuctionListRowComponent
import com.aldavex.android.mobile.models.auction.mappers.AuctionMappers

/**
 * The factory ignores its three arguments and wraps a new StatusPill, built from the adapter's
 * context, in each view holder.
 */
class BadgesAdapter(val context: Context) :
    AbstractListAdapter<BadgeItem, AuctionListRowComponent.BadgesViewHolder>(
        factory = { _, _, _ ->
            AuctionListRowComponent.BadgesViewHolder(
                StatusPill(context)
            )
        }
    ) {

    override fun renderItem(holder: AuctionListRowComponent.BadgesViewHolder,
                            position: Int,
                            item: BadgeItem) {
        // Items with a null title are skipped. For the others, the nullable variant is passed to
        // AuctionMappers.getBadgeType once for the background drawable and once for the text
        // color.
        item.title?.let {
            holder.view.background =
                ContextCompat.getDrawable(context, AuctionMappers.getBadgeType(item.variant).backgroundDrawable)
            holder.view.createStatusPillWithText(
                it,
                AuctionMappers.getBadgeType(item.variant).textColor
            )
        }
    }
}
