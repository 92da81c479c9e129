/*
 * Drives the app end to end through AppDriver. Each test signs in, opens a vehicle detail page
 * with CarViewActivity.launch, taps and types through the real screens, and then reads the rows in
 * the driver's store to check what the actions changed. Some tests edit the store while the page
 * is open (raising a high bid, ending an auction, adding a rival proxy or a feature flag) to steer
 * the answer the page gets back. The page redraws on a clock and snackbars appear and vanish, so
 * the assertions poll with shows and flashes instead of reading once.
 */
package com.aldavex.android.mobile.auction.vehicleDetail

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.bid.persistentproxy.PersistentProxyActivity
import com.aldavex.android.mobile.auction.bid.persistentproxy.ProxyConfirmationActivity
import com.aldavex.android.mobile.auction.proxybid.views.ProxyBidFragment
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.negotiation.view.NegotiationActivity
import com.aldavex.android.mobile.start.AppDriver
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Bidding and deals from the vehicle detail page, from the launcher and sign-in through the
 * stand-in; the page is opened as the marketplace list opens it, with CarViewActivity.launch.
 */
@RunWith(RobolectricTestRunner::class)
class BiddingJobsTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own driver.
     */
    private val d = AppDriver()

    @After
    fun close() = d.close()

    /**
     * Signs in as the given user (the default pair unless another is passed), launches the page
     * for auctionId from the current screen and settles. If any other screen ends up in front, the
     * check fails and prints the store's log to show why.
     */
    private fun open(auctionId: Int, user: Pair<String, String> = AppDriver.RILEY): AppDriver {
        d.signIn(user.first, user.second)
        CarViewActivity.launch(d.screen, auctionId)
        d.settle()
        check(d.screen is CarViewActivity) { "the page did not open: " + d.store.log.joinToString("\n") }
        return d
    }

    /** Confirms a bid of the next increment and whether [message] then flashes up (a snackbar lasts a few seconds). */
    private fun bid(message: String): Boolean {
        d.bid()
        return flashes(message)
    }

    /** Whether [message] comes up while the main looper runs in small steps (a snackbar lasts a few seconds). */
    private fun flashes(message: String): Boolean =
        (0..600).any { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(20); message in d.texts() }

    /** Whether [text] comes on the screen within a few seconds (the page's clock redraws the price each second). */
    private fun shows(text: String, wanted: Boolean = true): Boolean =
        (0..30).any { (text in d.texts()) == wanted || run { Thread.sleep(300); d.settle(); false } }

    @Test
    fun biddingMakesTheDealerTheHighBidder() {
        // Auction 1002 opens at $11,800. A successful bid raises it by the $100 increment to
        // $11,900 and makes dealer 1, the signed-in dealer, the high bidder.
        open(1002)
        assertTrue(shows("\$11,800"))
        assertTrue(bid("High bidder"))
        assertTrue(shows("\$11,900"))
        val auction = d.store.row("auctions", 1002)
        assertEquals(11900, auction["high_bid"].asInt)
        assertEquals(1, auction["high_bidder_dealer_id"].asInt)
    }

    @Test
    fun aBidBelowTheNextIncrementGetsTheServersRefusal() {
        open(1002)
        // The stored high bid is raised after the page is open, so the bid the page offers is
        // below the store's new minimum of $12,400 + $100. The store refuses it and keeps its own
        // high bid.
        d.store.row("auctions", 1002).addProperty("high_bid", 12400)
        assertTrue(bid("Bid must be at least \$12500"))
        assertEquals(12400, d.store.row("auctions", 1002)["high_bid"].asInt)
    }

    @Test
    fun aBidOnAnEndedAuctionGetsTheServersRefusal() {
        open(1002)
        // Only the store's end time moves, to just before its current time. The page still offers
        // the bid, and the refusal leaves the high bid at $11,800.
        d.store.row("auctions", 1002).addProperty("ends_at", d.store.now() - 1000)
        assertTrue(bid("Auction has ended"))
        assertEquals(11800, d.store.row("auctions", 1002)["high_bid"].asInt)
    }

    @Test
    fun anotherDealersProxyAnswersTheBid() {
        open(1002)
        // Dealer 2's proxy up to $13,000 answers the $11,900 bid with one more increment. The high
        // bid ends at $12,000 with dealer 2 on top, and the page flashes the outbid alert.
        d.store.insert("proxy_bids", JsonObject().apply {
            addProperty("auction_id", 1002); addProperty("dealer_id", 2); addProperty("amount", 13000); addProperty("persistent", false)
        })
        assertTrue(bid("Outbid proxy alert"))
        val auction = d.store.row("auctions", 1002)
        assertEquals(12000, auction["high_bid"].asInt)
        assertEquals(2, auction["high_bidder_dealer_id"].asInt)
    }

    @Test
    fun anOfferOnAnUnsoldAuctionIsPending() {
        open(1007)
        // Auction 1007 is unsold with a $5,200 reserve. No offer row may exist until the last,
        // valid send.
        assertTrue(d.texts().containsAll(listOf("Reserve price", "\$5,200")))
        // An offer of 0 fails on the form itself: the input shows an error and nothing reaches the
        // store.
        d.tap(R.id.mb_ended_actions).type(R.id.et_offer_input, "0").tap(R.id.button_send)
        assertNotNull(d.view<EditText>(R.id.et_offer_input).error)
        assertTrue(d.store.rows("offers", "auction_id", 1007).isEmpty())
        // The offer form is still open, so a new amount is typed and send is clicked directly. The
        // store refuses $4,100 as not above the high bid, no "Offer sent" appears, and the
        // ended-actions button stays shown and enabled.
        d.type(R.id.et_offer_input, "4100").view<View>(R.id.button_send).performClick()
        assertTrue(flashes("Offers must be above the high bid of \$4100"))
        assertTrue("Offer sent" !in d.texts())
        assertTrue(d.view<View>(R.id.mb_ended_actions).let { it.isShown && it.isEnabled })
        assertTrue(d.store.rows("offers", "auction_id", 1007).isEmpty())
        d.tap(R.id.mb_ended_actions).type(R.id.et_offer_input, "6000").tap(R.id.button_send).print()
        assertTrue(d.texts().containsAll(listOf("Offer sent", "\$6,000", "Awaiting review")))
        // The accepted offer is stored with its amount, the signed-in dealer 1 and the state
        // pending.
        val offer = d.store.row("offers", "auction_id", 1007)!!
        assertEquals(listOf(6000, 1, "pending"), listOf(offer["amount"].asInt, offer["dealer_id"].asInt, offer["state"].asString))
    }

    @Test
    fun theBuyerSeesTheHistoryAndCounters() {
        open(1008)
        // Auction 1008 is in negotiation: the buyer's $13,900 offer and the seller's $14,800
        // counter are both on the page.
        assertTrue(d.texts().containsAll(listOf("Your offer", "\$13,900", "Their offer", "\$14,800")))
        d.tap(R.id.mb_ended_actions)
        assertEquals(NegotiationActivity::class.java, d.print().screen.javaClass)
        assertTrue(d.texts().containsAll(listOf("Seller", "\$14,800")))
        // The buyer reads the seller's offer and has no end-deal button.
        assertEquals(listOf("Sellers offer", "\$14,800"), listOf(d.view<TextView>(R.id.neg_header_title).text, d.view<TextView>(R.id.neg_header_val).text).map { it.toString() })
        assertFalse(d.view<View>(R.id.button_end_deal).isShown)
        // A counter of $14,300 is stored only after the dialog's positive button, and the last
        // negotiation_bids row is then dealer 1's.
        d.type(R.id.et_counter_val, "14300").tap(R.id.button_send).tap(R.id.dialog_button_pos)
        val last = d.store.rows("negotiation_bids", "auction_id", 1008).last()
        assertEquals(listOf(14300, 1), listOf(last["amount"].asInt, last["dealer_id"].asInt))
    }

    @Test
    fun theBuyerAcceptsTheSellersCounter() {
        // Accepting the seller's counter and confirming marks the auction won at $14,800, with
        // dealer 1 as the buyer.
        open(1008).tap(R.id.mb_ended_actions).tap(R.id.button_accept).tap(R.id.dialog_button_pos).print()
        val auction = d.store.row("auctions", 1008)
        assertEquals(listOf("won", 14800, 1), listOf(auction["status"].asString, auction["high_bid"].asInt, auction["buyer_dealer_id"].asInt))
        // Back on the page, the won car is shown for checkout.
        if (d.screen is NegotiationActivity) d.back()
        assertTrue(d.describe(), d.settleUntil { "Finalize auction action" in texts() }.texts().contains("Finalize auction action"))
    }

    @Test
    fun theSellerEndsTheDeal() {
        // Signed in as AppDriver.HARPER, ending the deal and confirming it sets the auction's
        // status to negotiation_declined.
        open(1008, AppDriver.HARPER).tap(R.id.mb_ended_actions).tap(R.id.button_end_deal).print().tap(R.id.dialog_button_pos).print()
        assertEquals("negotiation_declined", d.store.row("auctions", 1008)["status"].asString)
    }

    /** Opens the proxy screen from the page, types [amount] and goes on to the confirmation screen. */
    private fun proxy(amount: String): AppDriver = d.tap(R.id.mb_proxy_bid).type(R.id.et_proxy_input, amount).tap(R.id.proxy_button)

    /**
     * Each proxy row becomes [dealer, amount, persistent], so checking a whole table is a single
     * list comparison.
     */
    private fun proxies(auctionId: Int) = d.store.rows("proxy_bids", "auction_id", auctionId).map { listOf(it["dealer_id"].asInt, it["amount"].asInt, it["persistent"].asBoolean) }

    @Test
    fun aProxyBidIsSetAndEdited() {
        open(1002)
        // A $13,000 proxy goes through the confirmation screen. The store then holds one
        // non-persistent row for dealer 1, and the proxy has already raised the high bid by one
        // increment to $11,900.
        proxy("13000")
        assertEquals(ProxyConfirmationActivity::class.java, d.print().screen.javaClass)
        assertTrue("\$13,000" in d.texts())
        d.tap(R.id.button_confirm)
        assertTrue(shows("Proxy formatted: \$13,000"))
        assertEquals(listOf(listOf(1, 13000, false)), proxies(1002))
        assertEquals(listOf(11900, 1), d.store.row("auctions", 1002).let { listOf(it["high_bid"].asInt, it["high_bidder_dealer_id"].asInt) })
        // Reopening the proxy screen with a proxy in place switches it to edit wording. The edit
        // replaces the row rather than adding a second one.
        d.tap(R.id.mb_proxy_bid)
        assertTrue(d.texts().containsAll(listOf("Edit proxy", "Update proxy")))
        d.type(R.id.et_proxy_input, "14000").tap(R.id.proxy_button).tap(R.id.button_confirm)
        assertTrue(shows("Proxy formatted: \$14,000"))
        assertEquals(listOf(listOf(1, 14000, false)), proxies(1002))
    }

    @Test
    fun aProxyBelowTheNextBidIsRefusedOnTheScreen() {
        open(1002)
        // $11,800 is the current high bid, below the $11,900 minimum, so the proxy screen refuses
        // it before confirmation and nothing is stored.
        proxy("11800")
        assertEquals(PersistentProxyActivity::class.java, d.screen.javaClass)
        assertTrue("Error higher than current Bid: \$11,900" in d.texts())
        assertTrue(proxies(1002).isEmpty())
    }

    @Test
    fun aProxyOnAnAuctionThatEndedMeanwhileGetsTheServersRefusal() {
        open(1002)
        // The auction ends in the store only after the page opened, so the refusal comes only at
        // confirmation, and no proxy row is written.
        d.store.row("auctions", 1002).addProperty("ends_at", d.store.now() - 1000)
        proxy("13000").tap(R.id.button_confirm)
        assertTrue("Auction has ended" in d.texts())
        assertTrue(proxies(1002).isEmpty())
    }

    @Test
    fun aRunListAuctionTakesAPersistentProxyThatCanBeCancelled() {
        // Auction 1005 is a run-list auction. Choosing rl_proxy2 makes the proxy persistent, and
        // setting it places no bid, so bid_count stays 0.
        open(1005)
        proxy("9500").tap(R.id.rl_proxy2).tap(R.id.button_confirm)
        assertTrue(shows("Proxy formatted: \$9,500"))
        assertEquals(listOf(listOf(1, 9500, true)), proxies(1005))
        assertEquals(0, d.store.row("auctions", 1005)["bid_count"].asInt)
        d.tap(R.id.mb_proxy_bid).type(R.id.et_proxy_input, "9900").tap(R.id.proxy_button)
        // When the proxy is edited, the persistent option comes back already selected.
        assertTrue(d.view<View>(R.id.rl_proxy2).isSelected)
        d.tap(R.id.button_confirm)
        assertTrue(shows("Proxy formatted: \$9,900"))
        assertEquals(listOf(listOf(1, 9900, true)), proxies(1005))
        // Cancelling from the proxy screen and confirming deletes the row, and the page stops
        // showing the formatted proxy.
        d.tap(R.id.mb_proxy_bid).tap("Cancel pending proxy").tap(R.id.dialog_button_pos)
        assertTrue(shows("Proxy formatted: \$9,900", wanted = false))
        assertTrue(proxies(1005).isEmpty())
    }

    @Test
    fun withTheRefactoredProxyScreenOnTheProxyIsSetOnThePage() {
        // With the proxy_screen_refactor flag row in the store, the proxy form opens as a
        // ProxyBidFragment on the page instead of a separate activity. The fragment is removed
        // once the proxy is set.
        d.store.insert("feature_flags", JsonObject().apply { addProperty("name", "proxy_screen_refactor"); addProperty("enabled", true) })
        open(1002).tap(R.id.mb_proxy_bid)
        // d.opened records the launched intents; none may target PersistentProxyActivity.
        assertTrue(d.opened.none { it.component?.className == PersistentProxyActivity::class.java.name })
        assertNotNull((d.screen as CarViewActivity).supportFragmentManager.findFragmentByTag(ProxyBidFragment.TAG))
        d.view<EditText>("Proxy bid proxy", R.id.money_input_edit_text).setText("13000")
        d.view<EditText>("Confirm proxy bid", R.id.money_input_edit_text).setText("13000")
        d.tap(R.id.btn_primary_proxy)
        assertTrue(shows("Proxy formatted: \$13,000"))
        assertEquals(null, (d.screen as CarViewActivity).supportFragmentManager.findFragmentByTag(ProxyBidFragment.TAG))
        assertEquals(listOf(listOf(1, 13000, false)), proxies(1002))
    }

    @Test
    fun buyNowSellsThePrivateLaneCarToTheDealer() {
        // Auction 1011 runs in the Riverside Partners private lane; here Hilltop Auto sells it, so Riley may buy it.
        d.store.row("auctions", 1011).addProperty("seller_dealer_id", 2)
        // Buying at the $18,000 buy-now price marks the auction won by dealer 1 at that price and
        // leaves the page.
        open(1011)
        assertTrue(d.texts().containsAll(listOf("Buy now", "Buy now price: \$18,000")))
        d.tap(R.id.mb_buy_now)
        val auction = d.store.row("auctions", 1011)
        assertEquals(listOf("won", 18000, 1), listOf(auction["status"].asString, auction["high_bid"].asInt, auction["buyer_dealer_id"].asInt))
        assertTrue(d.screen !is CarViewActivity)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theSellerRemovesTheReserveFromHisSellingList() {
        // Riley's private-lane auction 1011 with its reserve: while Hilltop Auto sells it, Riley's page is a buyer's.
        d.store.row("auctions", 1011).addProperty("seller_dealer_id", 2)
        open(1011)
        assertTrue("Buy now" in d.texts() && "Remove reserve" !in d.texts())
        // Handing the auction back to dealer 1 shows only after the page is reopened from the
        // Selling list, where the remove-reserve action then appears.
        d.store.row("auctions", 1011).addProperty("seller_dealer_id", 1)
        d.back().tap("Selling").tap("2018 Honda Accord")
        assertTrue(d.screen is CarViewActivity && "Remove reserve" in d.texts())
        // Removing the reserve sets it to 0 in the store, and the action is gone once the page
        // settles.
        d.view<View>(R.id.mb_remove_reserve).performClick()
        assertTrue(flashes("Remove reserve successful"))
        assertEquals(0, d.store.row("auctions", 1011)["reserve"].asInt)
        assertTrue("Remove reserve" !in d.settle().texts())
    }
}
