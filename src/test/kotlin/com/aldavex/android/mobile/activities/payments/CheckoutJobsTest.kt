package com.aldavex.android.mobile.activities.payments

import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.myacv.MyACVActivity
import com.aldavex.android.mobile.activities.transport.TransportStatusActivity
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.start.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.AuctionDetail
import standin.server.PubNubApi

/** Checking out a won car from the start: its page's checkout options, the payment steps and the capital line. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CheckoutJobsTest {

    private val d = AppDriver()

    @After
    fun close() = d.close()

    private fun string(id: Int, vararg args: Any) = d.app.getString(id, *args)

    /** Signs in, opens My ACV's won list and taps Finalize on the unpaid Malibu (auction 1009): its page opens. */
    private fun malibu(account: Pair<String, String> = AppDriver.RILEY): AppDriver {
        d.signIn(account.first, account.second).tap(string(R.string.my_acv)).tap(string(R.string.myacv_won))
            .tap("2018 Chevrolet Malibu LT", R.id.btn_finalize).print()
        assertEquals(CarViewActivity::class.java, d.screen.javaClass)
        return d
    }

    /** From the Malibu's page: finalize, then [choose]. */
    private fun toPayment(): AppDriver = malibu().tap(R.id.mb_ended_actions).print().run { choose() }

    /** In the checkout: ACV transport to the second address, the extended plan, then the payment step. */
    private fun choose(): AppDriver {
        assertEquals(PaymentsActivity::class.java, d.screen.javaClass)
        d.tap(R.id.rb_acv_transport).tap(R.id.dropdownSelector)
        assertTrue(d.texts().containsAll(listOf("100 River Rd \nColumbus, OH 43215", "25 Lot Ave \nColumbus, OH 43216")))
        d.tap("25 Lot Ave \nColumbus, OH 43216").tap(R.id.btn_trans_comp).print()
        assertTrue(d.texts().containsAll(listOf("Standard (2 days)", "Extended (14 days)")))
        return d.tap("Extended (14 days)").tap(R.id.btn_continue).print()
    }

    private fun pick(method: String): AppDriver = d.tap(string(R.string.select_payment_method)).tap(method)

    private fun confirm(): AppDriver = d.tap(R.id.btn_continue).tap(string(R.string.confirm)).print()

    private fun pay(method: String): AppDriver = pick(method).run { confirm() }

    @Test
    fun checkingOutAWonCarRecordsItsPaymentAndTheCarShowsAsPaid() {
        toPayment()
        // Continuing without a payment method is refused on the screen.
        d.tap(R.id.btn_continue)
        assertTrue(string(R.string.error_payment_required) in d.texts())
        assertTrue(d.texts().containsAll(listOf("$10,900", "$309", "-$500", "$165", "$150", "$11,024")))
        // Picking a method clears the refusal.
        pick("ACH")
        assertFalse(string(R.string.error_payment_required) in d.texts())

        confirm()
        assertTrue(d.texts().toString(), "$11,024" in d.texts())
        val payment = d.store.rows("payments").single()
        assertEquals("ach", payment["method"].asString)
        assertEquals(1, payment["dealer_id"].asInt)
        // The car, the buyer fee and the extended plan, less the dealership's $500 credit; the transport is billed with its order.
        assertEquals(10900 + 309 + 150 - 500, payment["amount"].asInt)
        assertEquals(0, d.store.row("dealer_credits", "dealer_id", 1)!!["balance"].asInt)
        val checkout = d.store.row("checkouts", "auction_id", 1009)!!
        assertEquals(2, checkout["arbitration_plan_id"].asInt)
        assertEquals("accepted", checkout["transport"].asString)
        assertEquals(32, checkout["delivery_address_id"].asInt)
        // The car's transport order (the seeded one replaced) goes to the chosen address.
        assertEquals("25 Lot Ave", d.store.row("transport_orders", "auction_id", 1009)!!.getAsJsonObject("delivery")["street"].asString)
        assertTrue(d.store.row("auctions", 1009)["paid"].asBoolean)

        // Done leaves the checkout; back on the won list the car no longer waits for finalization.
        d.tap(R.id.cc_done_button)
        assertEquals(CarViewActivity::class.java, d.screen.javaClass)
        d.screen.finish()
        d.settle().tap(string(R.string.myacv_won)).print()
        assertEquals(MyACVActivity::class.java, d.screen.javaClass)
        assertTrue("2018 Chevrolet Malibu LT" in d.texts())
        assertFalse(string(R.string.status_needs_finalization) in d.texts())
    }

    @Test
    fun theTransportStepRestoredAfterTheScreenTurnedStillContinues() {
        malibu().tap(R.id.mb_ended_actions)
        d.screen.recreate()
        // The turned screen shows the step twice more above the one it restored; back twice leads to that one.
        d.settle().back().back()
        choose()
    }

    @Test
    fun theUserWhoBidAndWonChecksOutAndTheOthersOfHisDealershipSeeTheCarSold() {
        // Morgan (Riverside Motors, as Riley) bids the Civic up to its reserve, and the auction ends.
        d.store.row("auctions", 1002).addProperty("high_bid", 12400)
        d.store.row("feature_flags", "name", "enable_mobile_navigation_update_ui_mobile")!!.addProperty("enabled", true)
        d.signIn(MORGAN.first, MORGAN.second)
        CarViewActivity.launch(d.screen, 1002)
        d.settle().bid()
        d.settleUntil { AuctionDetail.int(store.row("auctions", 1002), "high_bidder_dealer_id") == 1 }
        PubNubApi.endAuction(d.store, 1002)
        // The won car's page offers him its checkout, for the dealership that bid (he has two): it pays first, then saves plan and transport.
        d.back().tap(string(R.string.my_acv)).tap(string(R.string.myacv_won)).tap("2019 Honda Civic EX", R.id.btn_finalize).print()
        assertTrue(string(R.string.finalize_auction_action) in d.texts())
        d.tap(R.id.mb_ended_actions).print().run { choose() }
        pay("ACH")
        assertTrue(d.texts().toString(), "$12,640" in d.texts())
        assertFalse(string(R.string.payment_unable_to_complete) in d.texts())
        // As Riley's: the car, the buyer fee and the extended plan, less the $500 credit.
        assertEquals(12500 + 325 + 150 - 500, d.store.row("payments", "auction_id", 1002)!!["amount"].asInt)
        val checkout = d.store.row("checkouts", "auction_id", 1002)!!
        assertEquals(listOf(2, 32), listOf(checkout["arbitration_plan_id"].asInt, checkout["delivery_address_id"].asInt))
        assertEquals("accepted", checkout["transport"].asString)
        // Riley finds it among his dealership's won cars; its page shows it sold, with no checkout for him.
        d.tap(R.id.cc_done_button).back().back().tap("Menu").tap(R.id.btn_logout).tap(string(R.string.yes))
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap(string(R.string.my_acv)).tap(string(R.string.myacv_won))
            .tap("2019 Honda Civic EX", R.id.btn_finalize).print()
        assertTrue(string(R.string.sold_auction) in d.texts())
        assertFalse(string(R.string.finalize_auction_action) in d.texts())
    }

    @Test
    fun aCapitalLineTooShortForTheCarIsRefusedAndNothingIsPaid() {
        toPayment()
        pay("Capital")
        assertEquals(PaymentsActivity::class.java, d.screen.javaClass)
        assertTrue(d.texts().toString(), string(R.string.payment_unable_to_complete) in d.texts())
        assertTrue(d.store.rows("payments").isEmpty())
        assertFalse(d.store.row("auctions", 1009)["paid"].asBoolean)
        assertEquals(8000, d.store.row("capital_accounts", "dealer_id", 1)!!["credit_available"].asInt)
    }

    @Test
    fun aDealershipWithoutACapitalLineAsksForOneFromThePaymentStep() {
        d.store.remove("capital_accounts", "dealer_id", 1)
        toPayment()
        assertTrue(string(R.string.lead_gen_title) in d.texts())
        assertFalse(string(R.string.lead_gen_success) in d.texts())
        // Asking without accepting the terms is refused on the screen.
        d.tap(R.id.b_lead_gen_more_details)
        assertTrue(d.view<View>(R.id.tv_error_text).isShown)
        assertTrue(d.store.rows("capital_leads").isEmpty())

        d.view<CheckBox>(R.id.cb_select).performClick()
        d.settle().tap(R.id.b_lead_gen_more_details).print()
        val lead = d.store.rows("capital_leads").single()
        assertEquals(listOf(1, 11, 1009), listOf(lead["dealer_id"].asInt, lead["user_id"].asInt, lead["auction_id"].asInt))
        // The dealer sees the confirmation in place of the request.
        assertTrue(string(R.string.lead_gen_success) in d.texts())
        assertFalse(string(R.string.lead_gen_title) in d.texts())
        assertFalse(d.view<View>(R.id.tv_lead_gen_description).isShown)
    }

    @Test
    fun aCapitalLineTooShortForTheCarAsksForALineIncrease() {
        d.store.insert("feature_flags", com.google.gson.JsonObject().apply {
            addProperty("name", "mobile_show_capital_product_for_sopra_dealers"); addProperty("enabled", true)
        })
        toPayment()
        assertTrue(d.texts().toString(), "Request a line increase" in d.texts())
        d.tap(R.id.b_eligibility_box_request_increase).print()
        val request = d.store.rows("line_increase_requests").single()
        assertEquals(listOf(1, 11, 1009), listOf(request["dealer_id"].asInt, request["user_id"].asInt, request["auction_id"].asInt))
        assertEquals("Your line increase request was sent", d.view<android.widget.TextView>(R.id.tv_eligibility_body).text.toString())
        assertEquals(View.GONE, d.view<View>(R.id.b_eligibility_box_request_increase).visibility)
    }

    @Test
    fun aWonCarsPageShowsTheChosenBuyerDealershipAndItsDeliveryAddresses() {
        // Riverside Motors' capital line covers the car (no reason given against it): its checkout options answer all the same.
        d.store.row("capital_accounts", "dealer_id", 1)!!.addProperty("credit_available", 20000)
        malibu(MORGAN)
        d.tap(R.id.dealer_selector).print().tap("Riverside Motors East").print()
        assertTrue(d.texts().containsAll(listOf("Riverside Motors East", "40 Broad St, Blacklick, OH 43004")))
        assertFalse("25 Lot Ave, Columbus, OH 43216" in d.texts())
        d.tap(R.id.dealer_selector).tap("Riverside Motors").print()
        assertTrue(d.texts().containsAll(listOf("Riverside Motors", "100 River Rd, Columbus, OH 43215", "25 Lot Ave, Columbus, OH 43216")))
        assertFalse("40 Broad St, Blacklick, OH 43004" in d.texts())
        assertEquals(View.GONE, d.view<View>(R.id.transport_status).visibility)
    }

    @Test
    fun aPaidCarsPageOpensTheTransportStatusOfItsOrder() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap(string(R.string.my_acv)).tap(string(R.string.myacv_won))
        // The row's menu: View details.
        val menu = d.view<Spinner>("2017 Ford Escape SE", R.id.sp_auction_menu)
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            menu.setSelection(1)
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
        d.settle().print()
        assertEquals(CarViewActivity::class.java, d.screen.javaClass)
        assertEquals(View.VISIBLE, d.view<View>(R.id.transport_status).visibility)
        assertEquals(View.GONE, d.view<View>(R.id.dealer_selector).visibility)

        d.tap(R.id.transport_status)
        assertEquals(TransportStatusActivity::class.java, d.screen.javaClass)
        val extras = d.screen.intent.extras!!
        assertTrue(extras.keySet().any { extras.get(it) == "https://transport.carmarket.example/tracking/tracking.php?auction_id=1013" })
    }

    private companion object {
        val MORGAN = "morgan@riverside.example" to "two-lots-4"
    }
}
