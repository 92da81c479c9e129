/*
 * Signs in, opens the Notifications tab and drives the inbox through AppDriver, checking both the
 * screen and the read flags of the message rows in the store.
 */
package com.aldavex.android.mobile.fragments

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Notifications tab lists the user's messages; opening one marks it read and opens its vehicle; all can be marked read. */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest {

    private val d = AppDriver()

    /**
     * Reads a message row's read flag by id straight from d.store, so it shows what the server
     * recorded, not what the screen shows.
     */
    private fun read(id: Int) = d.store.row("messages", id)["read"].asBoolean

    @Test
    fun theInboxListsOpensAndMarksTheUsersMessages() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap("Notifications").print()
        val texts = d.texts()
        assertTrue(d.describe(), texts.containsAll(listOf("You've been outbid", "Auction ending soon", "Welcome to the marketplace")))
        assertFalse(texts.contains("New bid on your vehicle"))

        d.tap("You've been outbid")
        assertTrue(read(501))
        // d.opened records the started intents; the last must target CarViewActivity and carry the
        // auction id as a String extra.
        assertEquals(CarViewActivity::class.java.name, d.opened.last().component!!.className)
        assertEquals("1001", d.opened.last().getStringExtra("id"))

        // Closes the vehicle screen if it is in front, so the control on the tab can be tapped
        // next.
        if (d.screen !is ContainerActivity) d.screen.finish()
        d.settle().tap(R.id.flashlightInteract)
        assertEquals(ContainerActivity::class.java, d.screen.javaClass)
        // After the tap 502 reads true while 504 still reads false.
        assertTrue(read(502))
        assertFalse(read(504))
    }

    @Test
    fun aReadMessageWithoutAVehicleOpensNothingAndAsksNothing() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap("Notifications")
        // Log size before the tap, so only requests caused by opening this message are checked.
        val asked = d.store.log.size
        d.tap("Welcome to the marketplace")
        assertEquals(ContainerActivity::class.java, d.screen.javaClass)
        assertTrue(d.store.log.drop(asked).none { "messages" in it })
    }
}
