/*
 * Counts down the negotiation window for an ended auction's list row and writes the result into
 * that row's auctionStatus text. On each tick it shows the remaining time, formatted inside the
 * negotiation status string. On finish it swaps in the item's own status string.
 */
package com.aldavex.android.mobile.components.auctionlist

import android.widget.TextView

import com.aldavex.android.core.util.TimeTextUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.fragments.myacv.endedlist.EndedAuctionListItem
import com.aldavex.android.mobile.marketplace.auctionList.view.LiveAuctionTimer
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider

class AuctionListRowComponentStartNegotiationStatusTimerClosure(
    millisInFuture: Long,
    private val serverOffsetProvider: ServerOffsetProvider,
    private val component: AuctionListRowComponent,
    private val item: EndedAuctionListItem,
    countDownInterval: Long
) : LiveAuctionTimer(millisInFuture, countDownInterval) {
    override fun calculateTimeRemaining(endTimeInMilliseconds: Long): Long {
        // The remaining time is measured against the device clock, corrected by the server offset.
        // For example, an end of 10,000 ms, a clock of 4,000 ms and an offset of 500 ms leave
        // 6,500 ms.
        return endTimeInMilliseconds - System.currentTimeMillis() + serverOffsetProvider.getOffsetInMilliseconds()
    }

    override fun onTick(timeRemaining: Long) {
        component.findViewById<TextView>(R.id.auctionStatus)
            .text = component.context.getString(
            R.string.myacv_negotiation_status_time,
            TimeTextUtils.formatTime(timeRemaining, true)
        )
    }

    /**
     * item.status is used as a string resource id, so it must name a string resource.
     */
    override fun onFinish() {
        component.findViewById<TextView>(R.id.auctionStatus).text =
            component.resources.getString(item.status)
    }
}
