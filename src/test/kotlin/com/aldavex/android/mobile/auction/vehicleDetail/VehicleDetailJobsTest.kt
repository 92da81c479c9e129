/*
 * Checks the vehicle detail page end to end through AppDriver. Each test signs in as the default
 * user, opens an auction with CarViewActivity.launch and reads the texts, view states and store
 * rows. The tests cover the page's content and view counting, the photo pager and grouped gallery,
 * the undercarriage and audio sections, the condition report and the watch list. Auctions 1002 and
 * 1003 differ in what the store holds for each.
 */
package com.aldavex.android.mobile.auction.vehicleDetail

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.cr15.ConditionReportActivityV2
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.GroupedGalleryActivity
import com.aldavex.android.mobile.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The vehicle detail page's jobs, from the launcher and sign-in through the stand-in. The
 * marketplace list opens the page with CarViewActivity.launch(context, auctionId) on a tap; until
 * the list's routes are in this branch, the tests call it as the list does.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleDetailJobsTest {

    private val d = AppDriver()

    @After
    fun close() = d.close()

    /**
     * Fails with the store's log if anything other than CarViewActivity is in front after
     * settling.
     */
    private fun open(auctionId: Int): AppDriver {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        CarViewActivity.launch(d.screen, auctionId)
        d.settle()
        check(d.screen is CarViewActivity) { "the page did not open: " + d.store.log.joinToString("\n") }
        return d
    }

    @Test
    fun thePageShowsTheAuctionAndCountsTheView() {
        // The count is read before the page opens so the test does not rely on a fixed number:
        // opening must add exactly one.
        val views = d.store.row("auctions", 1002)["view_count"].asInt
        open(1002).print()
        assertEquals(CarViewActivity::class.java, d.screen.javaClass)
        val wanted = listOf("2019 Honda Civic", "2HGFC2F59JH542118", "\$11,800", "Vehicle ACV inspected", "No fees this week",
            "One owner", "New tires in March", "${views + 1}", "Paint damage: Scratch on the rear bumper", "CARFAXTM REPORTS: Minor damage reported")
        // Up to 11 rounds, 300 ms apart, wait until every expected text is present, since they
        // need not all be there after the first settle.
        assertTrue((0..10).any { d.texts().containsAll(wanted) || run { Thread.sleep(300); d.settle(); false } })
        val texts = d.texts()
        // At least one text must read like a countdown, such as 12:05.
        assertTrue(texts.any { Regex("\\d+:\\d\\d").matches(it) })
        assertEquals(View.VISIBLE, d.view<View>(R.id.rl_carfax).visibility)
        // The summary under the photo pager and the announcements, laid out with a height (a live car's distance stays "--").
        val summary = listOf("Distance", "Engine", "Exterior color").map { d.view<TextView>(it, R.id.tv_detail_value) }
        assertEquals(listOf("--", "2.0L I4", "Sonic Gray"), summary.map { it.text.toString() })
        // A height above 0 shows the views were measured and laid out, not merely bound.
        assertTrue((summary + d.view<View>(R.id.ll_announcements_v2)).all { it.height > 0 })
        assertEquals(views + 1, d.store.row("auctions", 1002)["view_count"].asInt)
    }

    @Test
    fun aVehicleWithoutCarfaxAlertsHidesThem() {
        open(1003)
        assertTrue("2019 Jeep Grand Cherokee" in d.texts())
        assertEquals(View.GONE, d.view<View>(R.id.rl_carfax).visibility)
    }

    @Test
    fun swipingThePhotosAndOpeningTheGroupedGallery() {
        open(1002)
        val pager = d.view<ViewPager>(R.id.image_viewpager)
        (1..3).forEach { pager.currentItem = it; d.settle() }
        assertEquals(listOf(4, 3), listOf(pager.adapter!!.count, pager.currentItem))
        assertTrue(d.texts().any { Regex("[34]/4").matches(it) })
        d.tap(R.id.image_viewpager)
        assertEquals(GroupedGalleryActivity::class.java, d.print().screen.javaClass)
        // Each group label carries its photo count: 2 exterior, 1 interior and 1 damage make up
        // the pager's 4 photos.
        assertTrue(d.texts().containsAll(listOf("exterior (2)", "interior (1)", "damage (1)")))
        // Another car's gallery shows its own photos, not the first one's.
        d.back()
        CarViewActivity.launch(d.screen, 1003)
        d.settle().tap(R.id.image_viewpager)
        // Only the group labels end in ")". Auction 1003 has just two exterior photos, so the
        // first car's groups must not carry over.
        assertEquals(listOf("exterior (2)"), d.texts().filter { it.endsWith(")") })
    }

    @Test
    fun theUndercarriageAndEngineAudioShowWhatTheStoreHolds() {
        open(1002)
        // 1002 holds undercarriage and audio data, so both sections are visible; after relaunching
        // for 1003, both are gone.
        assertEquals(View.VISIBLE, d.view<View>(R.id.virtual_lift_fragment).visibility)
        assertEquals(View.VISIBLE, d.view<View>(R.id.audio_container).visibility)
        CarViewActivity.launch(d.screen, 1003)
        assertTrue("2019 Jeep Grand Cherokee" in d.settle().texts())
        assertEquals(View.GONE, d.view<View>(R.id.virtual_lift_fragment).visibility)
        assertEquals(View.GONE, d.view<View>(R.id.audio_container).visibility)
    }

    @Test
    fun theFullConditionReportShowsItsSectionsAndAnswers() {
        open(1002).tap(R.id.rl_condition_report)
        assertEquals(ConditionReportActivityV2::class.java, d.print().screen.javaClass)
        assertTrue(d.texts().containsAll(listOf("Exterior", "Paint damage", "Scratch on the rear bumper", "Tire tread", "Mechanical", "Engine noise")))
    }

    /**
     * Reads which drawable resource the watch-list button's image was created from.
     */
    private fun heart() = shadowOf(d.view<ImageButton>(R.id.ib_add_to_watch_list).drawable).createdFromResId

    @Test
    fun addingAndRemovingTheWatchList() {
        // Tapping twice adds and then removes the watch_list row for user 11 and auction 1003, and
        // the heart icon follows each change.
        open(1003).tap(R.id.ib_add_to_watch_list)
        assertEquals(R.drawable.heart_selected_icon, heart())
        assertTrue(d.store.rows("watch_list", "user_id", 11).any { it["auction_id"].asInt == 1003 })
        d.tap(R.id.ib_add_to_watch_list)
        assertEquals(R.drawable.heart_unselected_icon, heart())
        assertTrue(d.store.rows("watch_list", "user_id", 11).none { it["auction_id"].asInt == 1003 })
    }
}
