/*
 * Signs Riley in on the Buying tab and checks the marketplace list against the driver's store. It
 * covers the live lane's titles, counts, credit banner and second page, the ended lane under both
 * sorts, and the lane sheet's count for each lane. It also covers a private lane that stays empty
 * until its EULA box is ticked and submitted. Lanes are changed through the listing-type sheet and
 * applied with the show-results button. One test recreates the screen while the sort dialog is
 * open. The last test lays out a single lane-sheet row with no screen around it.
 */
package com.aldavex.android.mobile.marketplace

import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.start.AppDriver
import android.view.View
import android.widget.CheckBox
import com.aldavex.android.core.design.bottomsheet.AuctionListingBottomSheetItem
import com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.view.AuctionLaneListItem
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLaneSubFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Browsing and lanes: the Buying tab lists the store's auctions by lane, with their counts,
 * the dealer credit banner, paging, the ended lane's two sorts and a private lane behind its EULA.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class BrowseJobsTest {

    private val d = AppDriver()

    @Test
    fun theBuyingTabListsTheLiveAuctionsPageByPageAndOpensOne() {
        // 30 more live auctions than the seed's 5, ending after them: the list loads them as a second page.
        val civic = d.store.row("auctions", 1002)
        (1..30).forEach { i ->
            d.store.insert("auctions", civic.deepCopy().apply {
                // Copies of auction 1002 get the ids 2001 to 2030 and a separate trim each.
                addProperty("id", 2000 + i); addProperty("year", 2020); addProperty("make", "Mazda"); addProperty("model", "CX-5")
                // End times are in milliseconds from the store's clock, 7,200 s plus i minutes:
                // No. 1 ends at 7,260 s and No. 30 at 9,000 s.
                addProperty("trim", "No. $i"); addProperty("ends_at", d.store.now() + (7200L + i * 60) * 1000)
            })
        }
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).print()

        d.assertTitles(listOf("2017 Toyota Camry", "2018 Ford F-150", "2019 Tesla Model 3", "2019 Honda Civic", "2019 Jeep Grand Cherokee")) { it.take(5) }
        // 35 is the 5 seeded auctions plus the 30 copies.
        assertTrue(d.texts().containsAll(listOf("35 results", "You have $500 of dealer credit", "$15,200.00", "Highest bidder capitalized")))
        // At least one row shows a time in the form 12:34.
        assertTrue(d.texts().any { it.matches(Regex("\\d\\d:\\d\\d")) })
        val list = d.view<RecyclerView>(R.id.auctionList)
        // The adapter holds all 35 rows, so the second page has been loaded into it.
        assertEquals(35, list.adapter!!.itemCount)
        // Scrolling to the last row binds it, and that row's trim text begins with a space.
        list.scrollToPosition(34)
        d.settle()
        assertTrue(d.texts().contains(" No. 30"))

        list.scrollToPosition(0)
        // Scrolls back to the top so the Civic row is on screen to tap.
        d.settle().tap("2019 Honda Civic")
        // The vehicle page opened for it asks for the auction.
        assertTrue(d.store.log.any { it.startsWith("GET easy-pass.vendor.example/bff/auctions/buying/search/auction/1002") })
    }

    @Test
    fun theEndedLaneSortsByRecentlyEndedOrByMarketValue() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        // Picks Ended auctions with its sold sub lane, then applies it with the show-results
        // button.
        d.tap(R.id.tv_listing_type).tap("Ended auctions").tap("Search listing sold").tap(R.id.cc_show_results)
        d.assertTitles(listOf("2010 Toyota Prius", "2018 Chevrolet Malibu", "2017 Kia Soul", "2017 Ford Escape"))

        // A sort is picked in the dialog but takes effect only when b_sort is tapped.
        d.tap(R.id.fab_sort).tap(R.id.tv_close_to_market_value).tap(R.id.b_sort)
        // Their high bids are 100, 2,000, 2,400 and 7,200 from the market values the store holds.
        d.assertTitles(listOf("2017 Kia Soul", "2018 Chevrolet Malibu", "2010 Toyota Prius", "2017 Ford Escape"))

        // Recently ended brings back the lane's first order.
        d.tap(R.id.fab_sort).tap(R.id.tv_recently_ended).tap(R.id.b_sort)
        d.assertTitles(listOf("2010 Toyota Prius", "2018 Chevrolet Malibu", "2017 Kia Soul", "2017 Ford Escape"))
    }

    @Test
    fun aSortDialogOpenWhenTheScreenTurnsClosesAndTheSortIsChosenAgain() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        d.tap(R.id.tv_listing_type).tap("Ended auctions").tap("Search listing sold").tap(R.id.cc_show_results)
        d.tap(R.id.fab_sort)
        d.screen.recreate()
        // The sort dialog was open during the recreate; here it is opened again from the button,
        // and the chosen sort still applies.
        d.settle().tap(R.id.fab_sort).tap(R.id.tv_close_to_market_value).tap(R.id.b_sort)
        d.assertTitles(listOf("2017 Kia Soul", "2018 Chevrolet Malibu", "2010 Toyota Prius", "2017 Ford Escape"))
    }

    @Test
    fun theLaneSheetCountsEachLaneAndAPrivateLaneOpensOnlyOnceItsEulaIsAccepted() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap(R.id.tv_listing_type)
        val sheet = d.texts()
        // Each count is read as the text just after its lane's name, so these checks depend on the
        // sheet's layout order.
        listOf("Watch list" to "1", "Live auctions" to "5", "Private marketplace lanes" to "1", "Run list title" to "2", "Ended auctions" to "5")
            .forEach { (lane, count) -> assertEquals(lane, count, sheet[sheet.indexOf(lane) + 1]) }

        d.tap("Run list title").tap(R.id.cc_show_results)
        d.assertTitles(listOf("2018 Nissan Altima", "2018 Chevrolet Silverado 1500"))

        d.tap(R.id.tv_listing_type).tap("Private marketplace lanes").tap(R.id.cc_show_results)
        // Waits for the EULA text, which takes the place of the list while the private lane is not
        // agreed to.
        d.settleUntil { d.texts().any { it.startsWith("Cars in the Riverside Partners lane are sold as is") } }
        assertTrue(d.texts().any { it.startsWith("Cars in the Riverside Partners lane are sold as is") })
        assertEquals(emptyList<String>(), d.titles())
        // Not agreed to: without the box ticked Submit stays off (a dealer can't tap it), nothing is recorded and the lane stays closed.
        assertFalse(d.view<android.view.View>(R.id.btn_submit).isEnabled)
        assertTrue(d.store.rows("eula_acceptances").isEmpty())
        assertEquals(emptyList<String>(), d.titles())

        // Ticks the box by clicking the view itself, then settles so that Submit turns on.
        d.view<CheckBox>(R.id.cb_select).performClick()
        d.settle().tap(R.id.btn_submit)
        val acceptance = d.store.rows("eula_acceptances").single()
        // The acceptance records user 11, lane 1 and EULA version 2.
        assertEquals(listOf(11, 1, 2), listOf("user_id", "lane_id", "eula_version").map { acceptance[it].asInt })
        d.assertTitles(listOf("2018 Honda Accord"))
        assertFalse(d.texts().any { it.startsWith("Cars in the Riverside Partners lane") })
    }

    @Test
    fun aSelectedPrivateLaneWithNoSubLanePickedShowsItsFirstSubLaneChecked() {
        // The lane sheet's row alone: a selected private lane whose sub lanes are all unpicked gets the first picked.
        val row = AuctionLaneListItem(d.app)
        val subLanes = listOf("Riverside Partners", "Hilltop Partners").map { AuctionLaneSubFilter(it, it, AuctionLane.PRIVATE_MARKETPLACES) }
        row.renderAuctionLane(AuctionLane("pm", "Private marketplace lanes", AuctionLane.PRIVATE_MARKETPLACES, subLanes, isSelected = true)) {}
        // Measures at 1,080 px wide with free height, then lays out, so the sub list's
        // RecyclerView creates its child rows.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        row.layout(0, 0, 1080, row.measuredHeight)
        val shown = row.findViewById<RecyclerView>(R.id.auction_lane_sub_list_items)
        assertEquals(listOf(true, false), (0 until shown.childCount).map { (shown.getChildAt(it) as AuctionListingBottomSheetItem).isChecked() })
        // Rendering also marks the first sub lane selected on the model itself, not only on
        // screen.
        assertEquals(listOf(true, false), subLanes.map { it.isSelected })
    }
}
