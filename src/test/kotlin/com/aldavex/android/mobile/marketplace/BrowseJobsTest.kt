package com.aldavex.android.mobile.marketplace

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** C1 browse: the Buying tab's ended lane, listed from the store, sorts by its two ended sort options. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class BrowseJobsTest {

    private val d = AppDriver()

    /** The titles of the auction rows on screen, top to bottom. */
    private fun titles() = d.texts().filter { it.matches(Regex("\\d{4} \\w.*")) }

    /** Asserts the rows on screen once the list has settled on them (its diffing runs off the network). */
    private fun assertTitles(expected: List<String>) {
        d.settleUntil { titles() == expected }
        assertEquals(expected, titles())
    }

    @Test
    fun theEndedLaneSortsByRecentlyEndedOrByMarketValue() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        d.tap(R.id.tv_listing_type).tap("Ended auctions").tap("Search listing sold").tap(R.id.cc_show_results)
        assertTitles(listOf("2010 Toyota Prius", "2018 Chevrolet Malibu", "2017 Kia Soul", "2017 Ford Escape"))

        d.tap(R.id.fab_sort).tap(R.id.tv_close_to_market_value).tap(R.id.b_sort)
        // Their high bids are 100, 2,000, 2,400 and 7,200 from the market values the store holds.
        assertTitles(listOf("2017 Kia Soul", "2018 Chevrolet Malibu", "2010 Toyota Prius", "2017 Ford Escape"))

        d.tap(R.id.fab_sort).tap(R.id.tv_recently_ended).tap(R.id.b_sort)
        assertTitles(listOf("2010 Toyota Prius", "2018 Chevrolet Malibu", "2017 Kia Soul", "2017 Ford Escape"))
    }
}
