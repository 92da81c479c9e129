/*
 * Checks the app's cold start through AppDriver: with no one signed in the launcher lands on
 * LoginActivity, and signing in with the RILEY account reaches ContainerActivity with five bottom
 * tabs and the Buying tab's live auction list. JUnit builds a new instance for each test method,
 * so each test has a fresh driver.
 */
package com.aldavex.android.mobile.start

import com.aldavex.android.mobile.activities.login.LoginActivity
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start as Android does it: Robolectric creates ACVApplication from the manifest and
 * launches the launcher activity with the launcher intent, against the stand-in server; each screen
 * a screen starts is then launched in turn, and the last one is printed with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val driver = AppDriver()

    @Test
    fun nobodySignedInStartsAtTheLoginScreen() {
        assertEquals(LoginActivity::class.java, driver.start().print().screen.javaClass)
    }

    @Test
    fun signingInOpensTheTabs() {
        val (email, password) = AppDriver.RILEY
        val screen = driver.signIn(email, password).print().screen
        assertEquals(ContainerActivity::class.java, screen.javaClass)
        val tabs = screen.findViewById<BottomNavigationView>(com.aldavex.android.mobile.R.id.bottomNavigationView)
        // The tab count comes straight from the BottomNavigationView's menu.
        assertEquals(5, tabs.menu.size())
        // The Buying tab lists the store's live auctions.
        val listing = listOf("Live auctions", "5 results", "2017 Toyota Camry")
        // The list fills only after its request returns, so the test waits for one known title
        // before checking the heading and result count.
        assertTrue(driver.settleUntil { driver.texts().contains("2017 Toyota Camry") }.print().texts().containsAll(listing))
    }
}
