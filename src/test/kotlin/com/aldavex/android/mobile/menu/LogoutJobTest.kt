/*
 * Signs in, logs out through the menu, and checks the outcome in three places: the login screen
 * shown, the logout request and its status in the store's log, and what the store and the device
 * keep afterwards. A second launch then shows the device kept no session.
 */
package com.aldavex.android.mobile.menu

import android.content.Context
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.login.LoginActivity
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity
import com.aldavex.android.mobile.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Menu, Log out: the server ends the session, the device forgets it, and the login screen shows. */
@RunWith(RobolectricTestRunner::class)
class LogoutJobTest {

    private val driver = AppDriver()

    @Test
    fun loggingOutFromTheMenuEndsTheSessionAndShowsTheLoginScreen() {
        // The flag row is switched on in the store before sign-in, so it is already on whenever
        // the app reads it.
        driver.store.row("feature_flags", "name", "enable_mobile_navigation_update_ui_mobile")!!.addProperty("enabled", true)
        val (email, password) = AppDriver.RILEY
        driver.signIn(email, password).settleUntil { screen is ContainerActivity }.tap(driver.app.getString(R.string.menu)).tap(R.id.btn_logout)
        // The logout request follows the confirmation, so the log is awaited before anything is
        // checked.
        driver.tap(driver.app.getString(R.string.yes)).settleUntil { store.log.any { LOGOUT in it } }.print()

        assertEquals(LoginActivity::class.java, driver.screen.javaClass)
        assertTrue(driver.store.log.contains("$LOGOUT -> 200"))
        // The store's user row no longer holds the session token.
        assertEquals("", driver.store.user(email)!!["session_token"].asString)
        // The feature flag preferences on the device are emptied.
        assertTrue(driver.app.getSharedPreferences("feature_flag_prefs", Context.MODE_PRIVATE).all.isEmpty())

        // The device kept no session: the launcher opens the login screen without asking for flags.
        driver.store.log.clear()
        assertEquals(LoginActivity::class.java, driver.start().screen.javaClass)
        assertTrue(driver.store.log.none { "feature_flag" in it })
    }

    private companion object {
        const val LOGOUT = "POST easy-pass.vendor.example/bff/identity/user/logout"
    }
}
