/*
 * Tests for the transportation hub reached from the Menu tab: quoting and ordering transport, the
 * ACH block on quotes, the orders list with its search, filter, sort, details and feedback link,
 * and the date shown for an order placed just before midnight. Each test drives the screens
 * through AppDriver and then checks both the visible texts and the rows or log lines in its store.
 * The helpers orderIds and storeOrders pull order numbers from the screen and from the store in
 * the same form, so list order can be compared directly.
 */
package com.aldavex.android.mobile.transportOffPlatform

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.start.AppDriver
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.aldavex.android.mobile.acvWebView.AcvWebViewActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The transportation hub of the Menu tab, against the stand-in's transport orders. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class TransportJobsTest {

    /**
     * JUnit 4 builds a new test-class instance for every test method, so each test gets its own
     * AppDriver instance.
     */
    private val d = AppDriver()

    @Test
    fun quoteAndOrderTransportByVinAndZipCodes() {
        d.openMenu().tap("Request transportation")
        d.type(R.id.et_vin, "1FMCU9GD9JUA12345").tap("Yes").type(R.id.et_pickup_zip_code, "44101").tap(R.id.btn_get_quote)
        // Only the pickup zip code was entered, so the error lands on the delivery layout.
        assertEquals("Please enter a valid zip code", d.view<TextInputLayout>(R.id.et_delivery_zip_code_layout).error)
        // No log line mentions a quote, so the missing zip code stopped the request before it went
        // out.
        assertTrue(d.store.log.none { "quote" in it })

        d.type(R.id.et_delivery_zip_code, "43215").tap(R.id.btn_get_quote)
        // A quote alone must not reach the confirmation screen; its two buttons appear only after
        // the order is placed.
        assertFalse(d.texts().contains("Start new quote") || d.texts().contains("View order"))
        d.type(R.id.et_pickup_street, "9 Summit St").type(R.id.et_pickup_phone, "2165550102")
            .type(R.id.et_delivery_street, "100 River Rd").type(R.id.et_delivery_phone, "6145550111")
            .tap(R.id.btn_review).tap(R.id.btn_agree_place_order)
        // The new order is read as the last row, which relies on rows returning orders in the
        // order they were stored.
        val order = d.store.rows("transport_orders").last()
        assertEquals("1FMCU9GD9JUA12345", order["vehicle"].asJsonObject["vin"].asString)
        assertEquals("9 Summit St", order["pickup"].asJsonObject["street"].asString)
        assertTrue(d.texts().containsAll(listOf("Transportation order created", "Start new quote", "View order")))
        // The ACH notice belongs only to the account tested next, so it must not show here.
        assertFalse(d.texts().contains("Ach required contact"))
    }

    @Test
    fun withoutAchTheQuoteIsBlocked() {
        // Opening the menu with the other account given to openMenu leads to the ACH-blocked quote
        // screen checked below.
        d.openMenu(AppDriver.HARPER).tap("Request transportation")
        d.type(R.id.et_vin, "1FMCU9GD9JUA12345").tap("Yes").type(R.id.et_pickup_zip_code, "44101")
            .type(R.id.et_delivery_zip_code, "43215").tap(R.id.btn_get_quote)

        // The dealer's finger where "Agree place order" lies, given to the window as the host does.
        val agree = d.view<View>(R.id.btn_agree_place_order)
        val at = IntArray(2).also { agree.getLocationInWindow(it) }
        // This is the button's centre in window coordinates; a button at (40, 900) that is 200
        // wide and 60 high gives x = 140 and y = 930.
        val (x, y) = at[0] + agree.width / 2f to at[1] + agree.height / 2f
        // The button must be shown, laid out and inside the decor view, so the tap below is not
        // lost off screen.
        assertTrue(agree.isShown && agree.width > 0 && y < d.screen.window.decorView.height)
        // Sending DOWN then UP to the decor view lets normal hit-testing choose the view under the
        // point, as a real finger would, instead of clicking the button directly.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            d.screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0))
        }
        d.settle()
        // No log line mentions off-platform, so the tap placed no order.
        assertTrue(d.store.log.none { "off-platform" in it })
        assertTrue(d.texts().containsAll(listOf("Transportation quote", "ACH payments are required to order transportation", "Ach required contact")))
    }

    @Test
    fun ordersListSearchFilterSortDetailsAndFeedback() {
        d.openMenu().tap("View orders")
        // With nothing filtered, the list shows every order of the dealership, newest first.
        assertEquals(storeOrders { true }, orderIds())
        assertFalse(d.texts().contains("This order is delayed"))

        // Typing alone does not search; the IME search action sent to the field runs it.
        d.type(R.id.et_search_input, "cruze").view<EditText>(R.id.et_search_input).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        d.settle()
        assertEquals(listOf("5002"), orderIds())
        // The search text is cleared so that the filter applies to the whole list.
        d.type(R.id.et_search_input, "")

        d.tap(R.id.iv_filter_search).tap("On Its Way").tap("Delivered").tap("Oldest first").tap("Apply")
        // "Oldest first" reverses the newest-first order that storeOrders produces.
        assertEquals(storeOrders { it["status"].asString in listOf("On Its Way", "Delivered") }.reversed(), orderIds())

        d.tap("2018 Chevrolet Cruze")
        // The detail screen shows the price, the distance and the VIN of the chosen order.
        assertTrue(d.texts().containsAll(listOf("$353", "225 mi.", "1G1BE5SM0J7123456")))
        d.back().tap(R.id.menuIcon).tap(R.id.tv_givefeedback)
        assertEquals(AcvWebViewActivity::class.java, d.screen.javaClass)
        // The feedback web view receives its address through the "url" extra, which carries the
        // user's id.
        assertEquals("https://survey.example.com/transport?user=11", d.screen.intent.getStringExtra("url"))
    }

    /** An order placed half a second before midnight shows its own day, the fraction of its time read as such. */
    @Test
    fun anOrderPlacedJustBeforeMidnightShowsItsOwnDate() {
        // The order time is half a second before midnight; rounding the 500 ms up would move it
        // into the next day.
        val late = Calendar.getInstance().apply { set(2024, Calendar.MAY, 31, 23, 59, 59); set(Calendar.MILLISECOND, 500) }
        d.store.row("transport_orders", 2).addProperty("created_at", late.timeInMillis)
        d.openMenu().tap("View orders").tap("2018 Chevrolet Cruze")
        // describe() supplies the failure message, so a wrong date reports what the screen showed.
        assertTrue(d.describe(), d.texts().contains("5/31/2024"))
    }

    /** The numbers the hub shows for its orders, top to bottom: the auction's for an auction's transport, else the order's. */
    private fun orderIds(): List<String> = d.texts().filter { it.matches(Regex("50\\d\\d|10\\d\\d")) }

    /** The same numbers for Riley's dealership's orders in the store that [keep] keeps, newest first. */
    private fun storeOrders(keep: (JsonObject) -> Boolean): List<String> =
        d.store.rows("transport_orders", "dealer_id", 1).filter(keep).sortedByDescending { it["created_at"].asLong }
            .map { (if (it["request_type"].asString == "AUCTION") it["auction_id"] else it["request_id"]).asString }
}
