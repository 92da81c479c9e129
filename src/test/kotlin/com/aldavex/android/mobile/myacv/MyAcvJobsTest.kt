/*
 * Opens the My ACV tab through AppDriver and checks its home, its won, negotiation, active and
 * offers lists, their search and dealer filters, the seller's answers to offers and the bill of
 * sale download. Expected texts are read from the driver's store where possible, and the store's
 * rows and request log show what each tap sent or changed. The offers list shows its rows only on
 * a refresh that runs once a second, so tick() waits out real time and then settles before those
 * rows are read or tapped. MORGAN is a second account, used where the lists span two dealerships.
 */
package com.aldavex.android.mobile.myacv

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.myacv.MyACVActivity
import com.aldavex.android.mobile.activities.search.AutocompleteActivity
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.view.MyAcvWonFilterActivity
import com.aldavex.android.mobile.postAuctionFinalization.home.view.PostAuctionFinalizationActivity
import com.aldavex.android.mobile.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My ACV from the start: the home, the dealer's lists, their search, offers on its cars, bills of sale. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MyAcvJobsTest {

    private val d = AppDriver()

    private fun string(id: Int) = d.app.getString(id)

    /** Signs in and opens the My ACV tab. */
    private fun myAcv(account: Pair<String, String> = AppDriver.RILEY): AppDriver =
        d.signIn(account.first, account.second).tap(string(R.string.my_acv))

    /** Lets the offers list's once-a-second refresh of its rows run. */
    private fun tick() {
        // 1100 ms is just over one second, so at least one refresh of the rows falls inside the
        // wait; settle then runs the work that refresh queued.
        Thread.sleep(1100)
        d.settle().print()
    }

    @Test
    fun theHomeShowsTheDealershipAndItsRepFromTheStoreAndEachLinkOpensItsList() {
        myAcv()
        // The expected name and rep come from dealership row 1 and its nested sales_rep object, so
        // a change to the seed changes the expectation along with it.
        val dealership = d.store.row("dealerships", 1)
        val rep = dealership.getAsJsonObject("sales_rep")
        assertTrue(d.texts().containsAll(listOf(dealership["name"].asString, AppDriver.RILEY.first, rep["name"].asString, rep["phone_number"].asString)))
        assertTrue("GET easy-pass.vendor.example/api/acvapi/v1/myacv/dealership/logo -> 200" in d.store.log)
        // With the logo request answered 200, the inspection link is left off the home; the next
        // test checks the opposite case.
        assertFalse(string(R.string.inspection) in d.texts())

        // Each pair maps a home link's string to the type extra that the list screen receives for
        // it.
        for ((row, type) in listOf(R.string.myacv_won to "won", R.string.myacv_negotiation to "negotiation", R.string.myacv_offers to "offers")) {
            d.tap(string(row))
            assertEquals(MyACVActivity::class.java, d.screen.javaClass)
            assertEquals(type, d.screen.intent.getStringExtra("type"))
            assertTrue(string(row) in d.texts())
            // Finishing the list and settling returns to the home before the next link is tapped;
            // without the settle the tap would still land on the list screen.
            d.screen.finish()
            d.settle()
        }
    }

    @Test
    fun aDealershipWithoutALogoKeepsTheInspectionLink() {
        // Marking every app message of user 12 as seen keeps any message screen from standing
        // between sign-in and the My ACV tab.
        d.store.rows("app_messages", "user_id", 12).forEach { it.addProperty("seen", true) }
        myAcv(AppDriver.HARPER)
        assertTrue(string(R.string.inspection) in d.texts())
    }

    @Test
    fun theWonListShowsTheDealersWinsAndOpensTheirPages() {
        myAcv().tap(string(R.string.myacv_won)).print()
        val texts = d.texts()
        assertTrue(texts.containsAll(listOf("2018 Chevrolet Malibu LT", "2017 Ford Escape SE")))
        assertFalse("2017 Kia Soul +" in texts)

        // The tap lands on the won row's layout view inside the row that shows this title, and
        // that row opens the post-auction page.
        d.tap("2017 Ford Escape SE", R.id.cl_won_layout)
        assertEquals(PostAuctionFinalizationActivity::class.java, d.screen.javaClass)
    }

    @Test
    fun theNegotiationListHoldsTheCarsTheDealerBidOnThatMissedTheirReserve() {
        myAcv().tap(string(R.string.myacv_negotiation)).print()
        val texts = d.texts()
        assertTrue(texts.containsAll(listOf(string(R.string.myacv_buying_list_header), "2016 BMW 328i xDrive")))
        assertFalse("2010 Toyota Prius II" in texts)
        val statuses = "POST easy-pass.vendor.example/api/acvapi/v2/auction/statuses -> 200"
        // The wait ends only when the Tesla row is on screen and the statuses POST is in the log,
        // since the status request can finish after the rows are drawn.
        d.back().tap(string(R.string.myacv_active)).settleUntil { "2019 Tesla Model 3 Standard" in texts() && statuses in store.log }.print()
        assertFalse("no outbid alert on the seller's own car", string(R.string.outbid_alert) in d.texts())
        assertTrue("the rows it doesn't bid on are brought up to date", statuses in d.store.log)
    }

    @Test
    fun theSellerAcceptsOneOfferAndDeclinesAnotherWithACounter() {
        listOf(1004, 1011).forEach { d.store.row("auctions", it).addProperty("seller_dealer_id", 3) } // cars of Morgan's second dealership
        // Picking the second dealership in the filter narrows the offers to the two auctions moved
        // to it on the line above.
        myAcv(MORGAN).tap(string(R.string.myacv_offers)).tap(R.id.filterButton).tap("Riverside Motors East")
        // The filtered rows appear only at the next once-a-second refresh, so the titles are read
        // after a tick.
        tick()
        assertEquals(listOf("2018 Honda Accord Sport", "2019 Tesla Model 3 Standard"), d.titles())
        assertTrue(d.texts().containsAll(listOf("$25,800", "$16,900")))

        // Accepting asks for a confirmation, and the dialog's positive button sends it.
        d.tap("2019 Tesla Model 3 Standard", R.id.btn_accept).tap(R.id.b_dialog_pos)
        assertEquals("accepted", d.store.row("offers", 702)["state"].asString)
        val sold = d.store.row("auctions", 1004)
        assertEquals("won", sold["status"].asString)
        assertEquals(2, sold["buyer_dealer_id"].asInt)
        // The accept marks offer 702 accepted and turns auction 1004 into a win for dealer 2, with
        // the high bid set to 25800, the $25,800 shown in the list.
        assertEquals(25800, sold["high_bid"].asInt)

        tick() // the accept reloads the list, which shows its rows again at the next second's refresh
        d.tap("2018 Honda Accord Sport", R.id.btn_decline).tap(R.id.rb_offer_too_low)
        d.type(R.id.money_input_edit_text, "16000")
        // A counter of 16000 leaves the confirm button disabled while 17500 enables it, so the
        // amount is checked before the decline can be sent.
        assertFalse(d.view<android.view.View>(R.id.b_dialog_pos).isEnabled)
        d.type(R.id.money_input_edit_text, "17500").tap(R.id.b_dialog_pos)
        val declined = d.store.row("offers", 701)
        assertEquals("declined", declined["state"].asString)
        assertEquals(17500, declined["counter_amount"].asInt)
        // A declined offer with a counter leaves its auction live.
        assertEquals("live", d.store.row("auctions", 1011)["status"].asString)
    }

    @Test
    fun aDeclineDialogOpenWhenTheScreenTurnsClosesAndTheOfferIsDeclinedAgain() {
        myAcv().tap(string(R.string.myacv_offers))
        tick()
        d.tap("2018 Honda Accord Sport", R.id.btn_decline)
        // Recreating the screen with the decline dialog open stands in for a rotation; after the
        // settle and a tick the row is shown again.
        d.screen.recreate()
        d.settle()
        tick()
        // The decline is started over from the row, and it goes through, so the dialog from before
        // the turn does not block the new one.
        d.tap("2018 Honda Accord Sport", R.id.btn_decline).tap(R.id.rb_vehicle_no_longer_available).tap(R.id.b_dialog_pos)
        assertEquals("declined", d.store.row("offers", 701)["state"].asString)
    }

    @Test
    fun typedTextShowsHistoryThenSuggestionsAndThePickedTermFiltersTheList() {
        myAcv().tap(string(R.string.myacv_won)).tap(R.id.et_rowinput)
        assertEquals(AutocompleteActivity::class.java, d.screen.javaClass)
        assertTrue(d.texts().containsAll(listOf("Toyota", "Chevrolet Malibu")))
        d.type(R.id.et_search_input, "Ch")
        // Two letters still give no Chevrolet suggestion; it appears in the list once Chev is
        // typed.
        assertFalse("Chevrolet" in d.texts())
        d.type(R.id.et_search_input, "Chev").print()
        d.tap("Chevrolet").print()
        assertEquals(MyACVActivity::class.java, d.screen.javaClass)
        val texts = d.texts()
        assertTrue("2018 Chevrolet Malibu LT" in texts)
        assertFalse("2017 Ford Escape SE" in texts)
        // The search_history row with the highest time for user 11 is the newest one, and it must
        // hold the term that was picked.
        assertEquals("Chevrolet", d.store.rows("search_history", "user_id", 11).maxByOrNull { it["time"].asInt }!!["query"].asString)
    }

    @Test
    fun theDealerFilterNarrowsTheListToOneDealership() {
        myAcv(MORGAN).tap(string(R.string.myacv_won)).print()
        assertTrue("2017 Ford Escape SE" in d.texts())
        // Filtering by the second dealership reloads the won list, which drops the Escape.
        d.tap(R.id.filterButton).print().tap("Riverside Motors East").print()
        assertFalse("2017 Ford Escape SE" in d.texts())
        // The check uses a prefix, so it holds whatever query parameters follow the won endpoint's
        // path.
        assertTrue(d.store.log.any { it.startsWith("GET easy-pass.vendor.example/bff/myacv/auctions/buying/won") })
    }

    @Test
    fun theWonFiltersListTheirTypesAndOptionsFromTheStoreAndKeepThePick() {
        // The !! fails if the flag row is missing from the seed; it is enabled before sign-in so
        // the won list offers the filter button.
        d.store.row("feature_flags", "name", "use_my_acv_filtering")!!.addProperty("enabled", true)
        myAcv().tap(string(R.string.myacv_won)).tap(R.id.fab_myacv_filter).print()
        assertEquals(MyAcvWonFilterActivity::class.java, d.screen.javaClass)
        assertTrue(d.texts().containsAll(listOf("Dealerships", "Status")))
        d.tap("Status").print()
        assertTrue(d.texts().containsAll(listOf("Payment needed", "Title pending", "In transit")))
        // Title pending and then Payment needed are tapped, and only Payment needed is shown once
        // Done returns to the filter types.
        d.tap("Title pending").tap("Payment needed").tap(R.id.b_done).print()
        assertTrue("Payment needed" in d.texts())
        assertFalse("Title pending" in d.texts())
        d.tap(R.id.b_done).print()
        assertEquals(MyACVActivity::class.java, d.screen.javaClass)
    }

    @Test
    fun downloadingTheBillOfSaleHandsItsAddressToTheDownloadManager() {
        myAcv().tap(string(R.string.myacv_won))
        val menu = d.view<android.widget.Spinner>("2018 Chevrolet Malibu LT", R.id.sp_auction_menu)
        menu.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The property is set only around setSelection and cleared in finally, so it cannot reach
        // later tests in the same JVM.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            menu.setSelection(0)
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
        d.settle()
        val downloads = d.app.getSystemService(android.app.DownloadManager::class.java)
        // The download ids 0 to 99 are searched for the one request that was queued; single()
        // fails if none or more than one is found.
        val id = (0L..99L).single { org.robolectric.Shadows.shadowOf(downloads).getRequest(it) != null }
        val request = org.robolectric.Shadows.shadowOf(downloads).getRequest(id)
        val shadow = org.robolectric.Shadows.shadowOf(request)
        assertEquals("https://downloads.example/api/v3/auction/1009/documents/bill_of_sale", shadow.uri.toString())
        val title = d.app.getString(R.string.bos_title, 1009)
        assertEquals(title, shadow.title)
        // The destination file is the bos_title string for auction 1009 with .pdf appended.
        assertEquals("$title.pdf", shadow.destination.lastPathSegment)
        assertTrue(shadow.requestHeaders.single { it.first == "Authorization" }.second.startsWith("Bearer jwt-"))

        // Marking the request successful and broadcasting completion with the same id lets the
        // app's completion handler show the success message for auction 1009.
        shadow.status = android.app.DownloadManager.STATUS_SUCCESSFUL
        d.app.sendBroadcast(android.content.Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id))
        d.settle()
        assertTrue(d.texts().toString(), d.app.getString(R.string.bos_download_success_message, 1009) in d.texts())
    }

    companion object {
        /**
         * Email and password passed to signIn; this account is used where the lists span its two
         * dealerships.
         */
        val MORGAN = "morgan@riverside.example" to "two-lots-4"
    }
}
