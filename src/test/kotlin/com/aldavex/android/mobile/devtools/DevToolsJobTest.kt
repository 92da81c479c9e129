/*
 * Signs in, opens DevToolsActivity directly and drives its entries, reading the request log in
 * d.store.log to see which calls the app made and how each was answered.
 */
package com.aldavex.android.mobile.devtools

import android.content.Intent
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.start.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.AuctionDetail
import standin.server.Bids
import standin.server.PubNubApi

/**
 * The developer tools: nothing in the app starts them; a developer's launcher opens them by their
 * explicit intent. Their calls run on OkHttp's threads and a refused one is not counted as traffic
 * by the driver's quiet spell, so the test waits for the answers it reads, not for a quiet spell.
 * The notifications viewer lists what PubNub's held-open subscribe brings.
 */
@RunWith(RobolectricTestRunner::class)
class DevToolsJobTest {

    private val d = AppDriver()

    /**
     * Runs after every test, passing or failing, so each test's driver is closed before the next
     * one starts.
     */
    @After
    fun close() = d.close()

    /**
     * Log lines from index from onward that contain any of parts; taking the log size before an
     * action and passing it here limits a check to what that action caused, e.g. with 40 lines
     * logged before a tap, after(40, "x") looks only at the 41st line and later.
     */
    private fun after(from: Int, vararg parts: String) = d.store.log.drop(from).filter { line -> parts.any { it in line } }

    @Test
    fun userManagementBreaksTheSessionAndTheServerAnswersAsItsTokensSay() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        d.start(Intent(d.app, DevToolsActivity::class.java))
        assertTrue(d.texts().containsAll(listOf("User Management", "Notifications Viewer", "Random Dev Tools Playground")))

        // A broken JWT is refused by the server; the app refreshes it with the refresh token it kept and asks again.
        d.tap("User Management").tap(R.id.breakJwt)
        // Back returns to the tools list, where the next entry is tapped.
        d.screen.onBackPressed()
        // Log size taken before the call, so the assertion ignores the requests made by sign-in
        // and by breaking the JWT.
        val asked = d.store.log.size
        d.tap("Random Dev Tools Playground").tap(R.id.newPhoneWhoDis)
            .settleUntil { after(asked, "new_phone_who_dis -> 200").isNotEmpty() }
        // (The app of the class's other test may still refresh its own, unknown tokens: 401s not counted here.)
        val calls = after(asked, "new_phone_who_dis", "tokenrefresh -> 200")
        // The first matching line must be the refused call, and a successful refresh must appear
        // somewhere after the mark; the lines themselves are the failure message.
        assertTrue(calls.toString(), calls.first().endsWith("new_phone_who_dis -> 401") && calls.any { it.endsWith("tokenrefresh -> 200") })

        // The legacy sign-in check goes out without a JWT for user -1, and the server refuses it.
        d.screen.onBackPressed()
        val legacy = d.store.log.size
        d.tap("User Management").tap(R.id.testLegacy).settleUntil { after(legacy, "auction/3225991").isNotEmpty() }
        // The list must hold exactly one line for the auction, so any retry of this request would
        // fail the test.
        assertEquals(listOf("GET localhost/api/acvapi/v2/auction/3225991 -> 401"), after(legacy, "auction/3225991"))
    }

    @Test
    fun notificationsViewerListsTheLaunchAndTheBidsPubNubDelivers() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        // tap chains off start, so the viewer is open and listening before the launch below is
        // published.
        d.start(Intent(d.app, DevToolsActivity::class.java)).tap("Notifications Viewer")
        // Riverside Motors East launches a car; its announcement on Riley's channel subscribes the app to the auction's.
        PubNubApi.launched(d.store, d.store.insert("auctions", d.store.row("auctions", 1002).deepCopy().apply {
            addProperty("id", 1100); addProperty("seller_dealer_id", 3); addProperty("high_bid", 0)
            add("high_bidder_dealer_id", null); addProperty("bid_count", 0); addProperty("ends_at", d.store.now() + 1_200_000)
        }))
        val launch = "Event: com.aldavex.new_auction, Auction: 1100"
        // settleUntil hands back the driver, so texts() here is read after the wait has run.
        assertTrue(d.settleUntil { launch in texts() }.texts().contains(launch))
        // Harper bids, then Riverside Motors outbids her, through the bid route's rules; each BID on updates.1100 is listed.
        Bids.place(d.store, AuctionDetail.biddable(d.store, 1100, 2), 2, 12, 9800)
        // The second bid, 9900, is above the first one's 9800, so it takes the lead.
        Bids.place(d.store, AuctionDetail.biddable(d.store, 1100, 1), 1, 11, 9900)
        val bid = "Event: com.aldavex.bid, Auction: 1100"
        // Waits for both bid lines, not just one, so the order check below sees the full list.
        d.settleUntil { texts().count { it == bid } == 2 }
        // PubNub's client may bring the launch again: its subscribe callback queues a reply's messages before it
        // moves its timetoken, and each of the two subscribes the launch makes can restart the loop from before it.
        val events = d.texts().filter { it.startsWith("Event: ") }
        // The launch must be the first event; once the leading launch lines are dropped only the
        // two bids may remain, so a repeated launch is allowed only before the bids.
        assertEquals(events.toString(), launch, events.first())
        assertEquals(events.toString(), listOf(bid, bid), events.dropWhile { it == launch })
    }
}
