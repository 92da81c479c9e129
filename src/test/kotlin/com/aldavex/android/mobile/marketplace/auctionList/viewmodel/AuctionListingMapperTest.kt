/*
 * Checks how AuctionListingMapper picks the status pill ids of a marketplace row, and how
 * Auction.computedProxyBid decides whether a proxy bid still counts. The PlatformResources object
 * answers string lookups with "s" plus the resource id and number lookups with the id itself. It
 * throws on drawables and on the app context, so any path that reaches them fails the test.
 */
package com.aldavex.android.mobile.marketplace.auctionList.viewmodel

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.marketplace.auctionList.models.Auction
import com.aldavex.android.mobile.marketplace.auctionList.models.ProxyBid
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import java.text.SimpleDateFormat

/** The bid and proxy pills of a marketplace row: who leads, who was outbid, which proxy still stands. */
class AuctionListingMapperTest {

    private val resources = object : PlatformResources {
        override fun getInt(id: Int) = id
        override fun getString(resId: Int, vararg params: Any?) = "s$resId"
        override fun getString(resId: Int) = "s$resId"
        override fun getColor(color: Int) = color
        override fun getQuantityString(resId: Int, count: Int, vararg params: Any?) = "q$resId"
        override fun getDrawable(id: Int, theme: Resources.Theme): Drawable = throw UnsupportedOperationException()
        override fun getDrawable(id: Int): Drawable = throw UnsupportedOperationException()
        override fun getDimension(id: Int) = 0f
        override fun getStringArray(id: Int) = emptyArray<String>()
        override fun getBestSimpleDateFormatter(skeleton: String) = SimpleDateFormat(skeleton)
        override fun createDocument(uri: Uri, mimeType: String): File? = null
        override fun createImage(uri: Uri): File? = null
        override fun getFileType(uri: Uri): String? = null
        override fun getFileTypeFromExtension(extension: String): String? = null
        override fun getFileSize(uri: Uri): String? = null
        override val appContext: Context get() = throw UnsupportedOperationException()
    }

    private val mapper = AuctionListingMapper(resources)

    /**
     * Builds an auction with the given status, high bid and pills as the server sent them. A proxy
     * amount, when given, becomes a non-persistent ProxyBid.
     */
    private fun auction(status: String, highestBid: Int, proxy: Int?, vararg pills: String) = Auction(
        id = 1, year = 2019, make = "Ford", model = "F150", trim = null, drivetrain = "4WD",
        status = status, highestBid = highestBid, statusPills = pills.toList(),
        proxyBid = proxy?.let { ProxyBid(it, persistent = false) }
    )

    @Test
    fun aProxyCoveringTheHighBidIsScheduledUnlessTheUserAlreadyLeads() {
        val leading = auction("active", 5000, 5200, "high_bidder", "reserve_met")
        // The high_bidder pill means the user already leads, so the pills stay as sent even though
        // the 5200 proxy covers the 5000 high bid.
        assertEquals(listOf("high_bidder", "reserve_met"), mapper.getStatusPillIds(leading))

        val waiting = auction("active", 5000, 5200, "near_reserve")
        // Without a lead, a 5200 proxy over a 5000 bid adds proxy_scheduled after the pills that
        // were sent.
        assertEquals(listOf("near_reserve", "proxy_scheduled"), mapper.getStatusPillIds(waiting))
    }

    @Test
    fun aProxyOneIncrementBelowCountsOnlyForAnOutbidLiveAuction() {
        // A 4900 proxy is 100 under the 5000 bid and counts only while out_bid is present. Without
        // that pill, or at 4800, 200 under, the result is null.
        assertEquals(ProxyBid(4900, false), auction("active", 5000, 4900, "out_bid").computedProxyBid())
        assertEquals(null, auction("active", 5000, 4900).computedProxyBid())
        assertEquals(null, auction("active", 5000, 4800, "out_bid").computedProxyBid())
    }

    @Test
    fun endedAuctionsDropLeadAndOutbidPillsAndTheReservePillShowsItsName() {
        val ended = auction("ended_accepted", 5000, null, "high_bidder", "out_bid", "reserve_met", "reserve_met")
        // An ended auction drops high_bidder and out_bid, and the repeated reserve_met collapses
        // to one pill.
        val ids = mapper.getStatusPillIds(ended)
        assertEquals(listOf("reserve_met"), ids)
        // displayName holds a flag here, and the reserve pill sets it to true.
        assertEquals(listOf(true), mapper.toStatusPills(ids).map { it.displayName })
    }
}
