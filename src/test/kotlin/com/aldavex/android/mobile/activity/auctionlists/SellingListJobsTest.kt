package com.aldavex.android.mobile.activity.auctionlists

import androidx.fragment.app.FragmentActivity
import com.aldavex.android.mobile.activity.auctionlists.model.gson.AuctionListResponse
import com.aldavex.android.mobile.fragments.newauctioncreation.NewAuctionCreationFragment
import com.aldavex.android.mobile.menu.view.MenuOptionActivity
import com.aldavex.android.mobile.start.AppDriver
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Selling lists: the Selling tab lists the dealer's live and ended auctions from the legacy selling routes; an empty one offers a new auction. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class SellingListJobsTest {

    private val d = AppDriver()

    @Test
    fun theSellingTabListsTheDealersLiveAndEndedAuctionsAndOpensOne() {
        d.signIn(AppDriver.HARPER.first, AppDriver.HARPER.second).tap("Selling").print()
        d.assertTitles(listOf("2017 Toyota Camry", "2018 Ford F-150", "2019 Honda Civic", "2019 Jeep Grand Cherokee")) { it.take(4) }

        d.tap("Ended").print()
        assertTrue(d.titles().containsAll(listOf("2010 Toyota Prius", "2016 BMW 328i", "2018 Chevrolet Malibu")))

        d.tap("2016 BMW 328i")
        // The vehicle page opened for it asks for the auction.
        assertTrue(d.store.log.any { it.contains("/auction/1008") || it.contains("/auctions/1008") })
    }

    /** A dealer with nothing on sale sees the placeholder; its "Create new auction" opens the New auction tab. */
    @Test
    fun aDealerWithNothingOnSaleSeesThePlaceholderWhoseCreateNewAuctionOpensTheNewAuctionTab() {
        createNewAuctionOnTheEmptySellingList()
        assertEquals(d.describe(), listOf("NEW_AUCTION:NewAuctionCreationFragment"), shown().map { "${it.tag}:${it.javaClass.simpleName}" })
    }

    /** With the navigation flag the bar has no New auction tab: the Menu's new auction screen opens. */
    @Test
    fun withTheNavigationFlagItOpensTheMenusNewAuctionScreen() {
        d.store.row("feature_flags", "name", "enable_mobile_navigation_update_ui_mobile")!!.addProperty("enabled", true)
        createNewAuctionOnTheEmptySellingList()
        assertEquals(MenuOptionActivity::class.java, d.screen.javaClass)
        assertEquals(listOf(NewAuctionCreationFragment::class.java), shown().map { it.javaClass })
    }

    private fun createNewAuctionOnTheEmptySellingList() {
        d.store.remove("auctions", "seller_dealer_id", 1)
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap("Selling")
        assertTrue(d.describe(), d.texts().containsAll(listOf("Selling live placeholder", "Create new auction")))
        assertEquals(emptyList<String>(), d.titles())
        d.tap("Create new auction")
    }

    /** A legacy list page that carries a carfax object keeps it (the page parsed as the selling list parses it). */
    @Test
    fun aListPageKeepsItsCarfaxObject() {
        val page = Gson().fromJson("""{"status": "ok", "auctions": [], "count": 0, "carfax": {"records": 3}}""", AuctionListResponse::class.java)
        assertEquals("{\"records\":3}", page.carfax.toString())
    }

    /** The screens' fragments now shown. */
    private fun shown() = (d.screen as FragmentActivity).supportFragmentManager.fragments.filter { it.isVisible }
}
