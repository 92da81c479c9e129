/*
 * Checks the bottom-tab shell that sign-in opens by reading which fragments are visible in the
 * current screen's fragment manager, as tag:class strings. One test taps each tab in turn and
 * expects exactly its fragment. It then checks that back returns to the BUYING fragment and that a
 * second back finishes the activity. The other test enables the navigation flag before sign-in and
 * expects a Menu tab in place of New auction.
 */
package com.aldavex.android.mobile.activity.auctionlists

import androidx.fragment.app.FragmentActivity
import com.aldavex.android.mobile.start.AppDriver
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tab shell that sign-in opens. Each bottom tab opens its screen (their data is tested with
 * their jobs; the inbox in InboxJobsTest), back from a tab returns to Buying and back on Buying leaves.
 */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    private val d = AppDriver()

    /** The tabs' screens now shown, as tag:class. */
    private fun shown(): List<String> = (d.screen as FragmentActivity).supportFragmentManager.fragments
        .filter { it.isVisible }.map { "${it.tag}:${it.javaClass.simpleName}" }

    @Test
    fun eachTabOpensItsScreenAndBackReturnsToBuying() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        assertEquals(listOf("BUYING:AuctionSearchListFragment"), shown())
        // mapOf keeps insertion order, so the tabs are tapped in this order, and each must replace
        // the previously visible screen.
        mapOf(
            "Selling" to "SELLING:ContainerFragment",
            "New auction" to "NEW_AUCTION:NewAuctionCreationFragment",
            "Notifications" to "NOTIFICATIONS:UserNotificationsFragment",
            "My ACV" to "MY_ACV:MyACVHomeFragment",
        ).forEach { (tab, screen) ->
            d.tap(tab)
            assertEquals(d.describe(), listOf(screen), shown())
            // Notifications is the only tab whose content is checked here, through the text of a
            // stored notification.
            if (tab == "Notifications") assertTrue(d.texts().contains("You've been outbid"))
        }

        d.back()
        assertEquals(listOf("BUYING:AuctionSearchListFragment"), shown())
        val tabs = d.screen
        // Back is pressed on the activity itself while Buying is showing; isFinishing proves the
        // press left the shell rather than switching tab.
        tabs.onBackPressed()
        assertTrue(tabs.isFinishing)
    }

    @Test
    fun theNavigationFlagPutsTheMenuInPlaceOfNewAuction() {
        d.store.row("feature_flags", "name", "enable_mobile_navigation_update_ui_mobile")!!.addProperty("enabled", true)
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        assertFalse(d.texts().contains("New auction"))
        d.tap("Menu")
        assertEquals(listOf("MENU:MenuHomeFragment"), shown())
    }
}
