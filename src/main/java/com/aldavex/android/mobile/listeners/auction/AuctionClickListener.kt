/*
 * Callback that receives a Context and an auction id on click.
 */
package com.aldavex.android.mobile.listeners.auction

import android.content.Context

interface AuctionClickListener {
    fun onClick(context: Context, auctionId: Int)
}
