/*
 * Drives the finalize prompt that sign-in can open. Each test first marks user 12's app messages
 * as seen, so the launch message screen does not come up instead, and then signs in with the
 * HARPER credentials. Marking auctions 1007 and 1008 with a pending seller_answer makes sign-in
 * land on FinalizeAuctionsActivity. Without that mark, the to_finalize request still succeeds but
 * another screen opens. The negotiation test answers each auction through its negotiation screen
 * and then reads the outcome back from the store.
 */
package com.aldavex.android.mobile.activity.finalizeauctions

import android.widget.TextView
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.negotiation.view.NegotiationActivity
import com.aldavex.android.mobile.start.AppDriver
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A seller whose ended auctions wait for its answer gets the action-needed prompt at sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class FinalizeAuctionsJobTest {

    private val d = AppDriver()

    @Test
    fun theActionNeededPromptListsTheAuctionsWaitingForTheSeller() {
        // Edits go straight into the store's auction rows, so the app's next request at sign-in
        // sees them.
        listOf(1007, 1008).forEach { d.store.row("auctions", it).addProperty("seller_answer", "pending") }
        d.store.rows("app_messages", "user_id", 12).forEach { it.addProperty("seen", true) }
        d.signIn(AppDriver.HARPER.first, AppDriver.HARPER.second)
        assertEquals(FinalizeAuctionsActivity::class.java, d.screen.javaClass)
        // Both pending auctions are listed with their amounts, formatted with a dollar sign and
        // thousands separators.
        assertTrue(d.texts().containsAll(listOf("2010 Toyota Prius", "2016 BMW 328i", "$4,100", "$13,900")))
        d.tap("2016 BMW 328i")
        assertTrue(d.store.log.any { "/auction/1008" in it })
    }

    @Test
    fun theSellerAcceptsOneWaitingAuctionAndDeclinesTheOtherFromThePrompt() {
        listOf(1007, 1008).forEach { d.store.row("auctions", it).addProperty("seller_answer", "pending") }
        d.store.rows("app_messages", "user_id", 12).forEach { it.addProperty("seen", true) }
        // The buyer has countered the seller's last offer on the BMW; the Prius's high bid is in negotiation too.
        d.store.insert("negotiation_bids", JsonObject().apply {
            // As the newest bid, from user 11 of dealer 1, this is the offer that the seller's
            // negotiation screen shows as 14,300.
            addProperty("auction_id", 1008); addProperty("amount", 14300); addProperty("user_id", 11); addProperty("dealer_id", 1)
            addProperty("time_at", d.store.now())
        })
        d.store.row("auctions", 1007).addProperty("status", "negotiation")
        d.signIn(AppDriver.HARPER.first, AppDriver.HARPER.second)

        d.tap("2016 BMW 328i").tap(R.id.mb_ended_actions)
        assertEquals(NegotiationActivity::class.java, d.screen.javaClass)
        // The seller reads the buyer's latest offer.
        assertEquals("\$14,300", d.view<TextView>(R.id.neg_header_val).text.toString())
        // Accepting and then confirming in the dialog leaves the store recording the auction as
        // won at the buyer's amount, for dealer 1.
        d.tap(R.id.button_accept).tap(R.id.dialog_button_pos)
        val bmw = d.store.row("auctions", 1008)
        assertEquals(listOf("won", 14300, 1), listOf(bmw["status"].asString, bmw["high_bid"].asInt, bmw["buyer_dealer_id"].asInt))

        // Steps back one screen at a time until the prompt is on top again, however many screens
        // the accept flow left open.
        while (d.screen !is FinalizeAuctionsActivity) d.back()
        // End deal followed by the dialog's confirm declines the Prius negotiation.
        d.tap("2010 Toyota Prius").tap(R.id.mb_ended_actions).tap(R.id.button_end_deal).tap(R.id.dialog_button_pos)
        assertEquals("negotiation_declined", d.store.row("auctions", 1007)["status"].asString)
    }

    @Test
    fun noPromptWithoutAuctionsWaitingForTheSeller() {
        d.store.rows("app_messages", "user_id", 12).forEach { it.addProperty("seen", true) }
        d.signIn(AppDriver.HARPER.first, AppDriver.HARPER.second)
        // The prompt's request was made and answered with 200, so the missing prompt is not caused
        // by a failed call.
        assertTrue(d.store.log.any { "to_finalize -> 200" in it })
        assertNotEquals(FinalizeAuctionsActivity::class.java, d.screen.javaClass)
    }
}
