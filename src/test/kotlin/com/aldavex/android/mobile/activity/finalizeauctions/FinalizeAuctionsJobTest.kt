package com.aldavex.android.mobile.activity.finalizeauctions

import com.aldavex.android.mobile.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J3: a seller whose ended auctions wait for its answer gets the action-needed prompt at sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class FinalizeAuctionsJobTest {

    private val d = AppDriver()

    @Test
    fun theActionNeededPromptListsTheAuctionsWaitingForTheSeller() {
        listOf(1007, 1008).forEach { d.store.row("auctions", it).addProperty("seller_answer", "pending") }
        d.store.rows("app_messages", "user_id", 12).forEach { it.addProperty("seen", true) }
        d.signIn(AppDriver.HARPER.first, AppDriver.HARPER.second)
        assertEquals(FinalizeAuctionsActivity::class.java, d.screen.javaClass)
        assertTrue(d.texts().containsAll(listOf("2010 Toyota Prius", "2016 BMW 328i", "$4,100", "$13,900")))
        d.tap("2016 BMW 328i")
        assertTrue(d.store.log.any { "/auction/1008" in it })
    }

    @Test
    fun noPromptWithoutAuctionsWaitingForTheSeller() {
        d.store.rows("app_messages", "user_id", 12).forEach { it.addProperty("seen", true) }
        d.signIn(AppDriver.HARPER.first, AppDriver.HARPER.second)
        assertTrue(d.store.log.any { "to_finalize -> 200" in it })
        assertNotEquals(FinalizeAuctionsActivity::class.java, d.screen.javaClass)
    }
}
