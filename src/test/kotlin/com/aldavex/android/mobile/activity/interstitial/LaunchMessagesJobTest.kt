package com.aldavex.android.mobile.activity.interstitial

import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity
import com.aldavex.android.mobile.start.AppDriver
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A7: after sign-in the tabs start OnboardingService (the test host runs its job), which fetches the
 * user's app-launch messages from the server and has OnboardingActivity show their pages.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchMessagesJobTest {

    private val driver = AppDriver()

    @Test
    fun theLaunchMessageOfTheServerIsShownPageByPageOnce() {
        val (email, password) = AppDriver.HARPER
        driver.signIn(email, password).settleUntil { store.log.any { APP_LAUNCH in it } }
        driver.elapse(Duration.ofSeconds(3)).print()
        assertEquals(OnboardingActivity::class.java, driver.screen.javaClass)
        assertTrue("Bid from anywhere" in driver.texts())

        driver.tap("Next").tap("Got it")
        assertEquals(ContainerActivity::class.java, driver.screen.javaClass)
        assertTrue(driver.store.row("app_messages", 1)["seen"].asBoolean)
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
        const val APP_LAUNCH = "localhost/api/acvapi/v2/messages/app_launch"
    }
}
