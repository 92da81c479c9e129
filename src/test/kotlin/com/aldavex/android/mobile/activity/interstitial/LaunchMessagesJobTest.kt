/*
 * Inserts an app-launch message for user 12 into the store and signs in. It then waits until the
 * app_launch request appears in the store's log and lets three seconds pass so that the message
 * screen can open. The message's pages are shown one per screen, each with its button text.
 * Tapping through them returns to the tab shell and marks the message seen in the store. With no
 * stored message, the request still returns 200 and the tabs stay on screen.
 */
package com.aldavex.android.mobile.activity.interstitial

import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity
import com.aldavex.android.mobile.start.AppDriver
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * After sign-in the tabs start OnboardingService (the test host runs its job), which fetches the
 * user's app-launch messages from the server and has OnboardingActivity show their pages.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchMessagesJobTest {

    private val driver = AppDriver()

    @Test
    fun theLaunchMessageOfTheServerIsShownPageByPageOnce() {
        driver.store.insert("app_messages", JsonParser.parseString(MESSAGE).asJsonObject)
        val (email, password) = AppDriver.HARPER
        // settleUntil runs the app until the lambda holds, so the checks below start only after
        // the launch request has been made.
        driver.signIn(email, password).settleUntil { store.log.any { APP_LAUNCH in it } }
        driver.elapse(Duration.ofSeconds(3)).print()
        assertEquals(OnboardingActivity::class.java, driver.screen.javaClass)
        assertTrue("Bid from anywhere" in driver.texts())

        // Each page's button_text names the button to tap: Next on the first page and Got it on
        // the second.
        driver.tap("Next").tap("Got it")
        assertEquals(ContainerActivity::class.java, driver.screen.javaClass)
        // Reaching the last page sets seen on the stored message, which the FinalizeAuctions tests
        // also set so that this screen stays out of their way.
        assertTrue(driver.store.row("app_messages", "user_id", 12)!!["seen"].asBoolean)
    }

    @Test
    fun withNoMessageNoScreenOpens() {
        val (email, password) = AppDriver.RILEY
        driver.signIn(email, password).settleUntil { store.log.any { APP_LAUNCH in it } }
        driver.elapse(Duration.ofSeconds(3))
        assertTrue(driver.store.log.contains("GET $APP_LAUNCH -> 200"))
        assertEquals(ContainerActivity::class.java, driver.screen.javaClass)
    }

    private companion object {
        const val MESSAGE = """{"user_id": 12, "message_type": "feature", "must_view_all_pages": false, "pages": [{"header": "Bid from anywhere", "body": "Follow your live auctions from the new Buying tab.", "button_text": "Next", "image": ""}, {"header": "Offers in one place", "body": "Answer counter offers from MyACV.", "button_text": "Got it", "image": ""}]}"""
        const val APP_LAUNCH = "localhost/api/acvapi/v2/messages/app_launch"
    }
}
