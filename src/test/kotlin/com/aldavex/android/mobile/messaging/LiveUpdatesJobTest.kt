/*
 * Drives a realtime scenario through the app and the server package's PubNub routes. After sign-in
 * the app subscribes to the user's channel. A launch announced there adds a new auction to the
 * open list and subscribes the app to that auction's channel. Bids and the auction's end,
 * published by the store, then change the list and the vehicle page. Reads of the store's log take
 * the store's lock, because the held subscribe is answered while the test waits.
 */
package com.aldavex.android.mobile.messaging

import androidx.activity.ComponentActivity
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.start.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.AuctionDetail
import standin.server.Bids
import standin.server.PubNubApi

/**
 * Realtime updates, from the launcher and sign-in through the stand-in, whose PubNub answers the
 * app's held-open subscribe with what the store publishes. Another dealership launches a car: its
 * announcement on Riley's user channel brings it into the open Buying list and subscribes the app to
 * the auction's channel; Harper's bids and the auction's end then show on the list and the vehicle
 * page as they come, without a reload.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class LiveUpdatesJobTest {

    private val d = AppDriver()

    /**
     * Closes the driver after every test, whether it passed or failed.
     */
    @After
    fun close() = d.close()

    /** Harper (Hilltop Auto) bids, through the bid route's own rules. */
    private fun harperBids(amount: Int) = Bids.place(d.store, AuctionDetail.biddable(d.store, ID, 2), 2, 12, amount)

    /** Whether PubNub's held subscribe was answered on the auction's channel after the log's first [since] lines. */
    private fun delivered(since: Int) = synchronized(d.store) { d.store.log.drop(since).any { "/v2/subscribe/" in it && "updates.$ID" in it } }

    /**
     * Waits for the text, then reads the texts again, so the result reflects the screen after the
     * wait.
     */
    private fun shows(text: String): Boolean = d.settleUntil { text in d.texts() }.texts().contains(text)

    @Test
    fun anotherDealersBidsAndTheEndShowWithoutAReload() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        assertTrue(shows("2017 Toyota Camry"))
        // PubNub sends only to subscribers: the launch comes once the app has subscribed to Riley's channel.
        d.settleUntil { synchronized(store) { store.log.any { "/v2/subscribe/" in it && "user.11" in it } } }
        // Riverside Motors East launches a car, as the launch routes do: a live auction, announced on PubNub.
        PubNubApi.launched(d.store, d.store.insert("auctions", d.store.row("auctions", 1002).deepCopy().apply {
            // The copy keeps the template auction's other fields and overrides its identity,
            // seller, price and bid state. It ends 1,200,000 ms, twenty minutes, after the store's
            // clock.
            addProperty("id", ID); addProperty("vin", "JM3KE4DY0G0812345"); addProperty("year", 2016)
            addProperty("make", "Mazda"); addProperty("model", "CX-5"); addProperty("seller_dealer_id", 3)
            addProperty("start_price", 9000); addProperty("high_bid", 0); add("high_bidder_dealer_id", null)
            addProperty("bid_count", 0); addProperty("ends_at", d.store.now() + 1_200_000)
        }))
        assertTrue(shows("2016 Mazda CX-5"))

        // since records the log's length before the bid, so delivered looks only at answers that
        // came after it.
        var since = d.store.log.size
        harperBids(9400)
        // The list shows the new high bid with cents.
        assertTrue(shows("\$9,400.00"))
        assertTrue(delivered(since))

        d.tap("2016 Mazda CX-5")
        assertTrue(d.screen is CarViewActivity && shows("\$9,400"))
        // The bid goes from the vehicle page, and the wait lasts until the store's high bidder id
        // becomes 1.
        d.bid()
        d.settleUntil { AuctionDetail.int(d.store.row("auctions", ID), "high_bidder_dealer_id") == 1 }
        assertEquals(9500, d.store.row("auctions", ID)["high_bid"].asInt)

        // Harper outbids Riley: an OUT_BID on Riley's channel (the app leaves it to the push), the BID on the auction's.
        since = d.store.log.size
        harperBids(9600)
        // The outbid message is checked in the store's published rows, not on screen.
        assertTrue(d.store.rows("published", "channel", "user.11").any { it["message"].asJsonObject["type"].asString == "OUT_BID" })
        assertTrue(shows("\$9,600"))
        assertTrue(delivered(since))

        since = d.store.log.size
        PubNubApi.endAuction(d.store, ID)
        // Below its reserve the car ends unsold: the page's clock stops and it shows the ended car's offer.
        assertTrue(shows("Reserve price") && shows("\$12,500"))
        assertTrue(delivered(since))
        assertEquals("ended_no_sale", d.store.row("auctions", ID)["status"].asString)
        // Back on the Buying list, the car's row shows it ended: its make-offer state in place of the clock.
        (d.screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(shows("Make offer"))
    }

    companion object {
        /**
         * The id given to the launched auction. Its channel name includes it, which is what
         * delivered matches on.
         */
        private const val ID = 1100
    }
}
