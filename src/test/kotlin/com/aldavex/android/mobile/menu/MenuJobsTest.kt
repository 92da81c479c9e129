/*
 * Drives a fresh AppDriver to the Menu tab for each test and checks what the tab lists, which
 * screen or intent each row leads to, and the password reset row it writes to the driver's store.
 * Each test builds its own driver, so the store's rows, the recorded host intents and the screen
 * stack start from the same seed every time. Dialog texts are read from every dialog Robolectric
 * recorded as shown, not only one still open, so a message that has already closed itself is still
 * found.
 */
package com.aldavex.android.mobile.menu

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.aldavex.android.mobile.acvWebView.AcvWebViewActivity
import com.aldavex.android.mobile.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The Menu tab's options and the rows of its settings groups, account rep, version and privacy policy; the password reset it asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MenuJobsTest {

    private val d = AppDriver()

    @Test
    fun menuListsOptionsRepVersionAndPrivacyPolicy() {
        d.openMenu()
        val texts = d.texts()
        assertTrue(texts.containsAll(listOf("Appraise vehicle", "Request transportation", "View orders", "Account settings", "Pat Lane", "Version 4.0 (prod)")))
        // Tapping the rep's phone number hands an intent to the host; the driver records the
        // intents it receives, and the newest one must be a dial action.
        d.tap("6145550101")
        assertEquals(Intent.ACTION_DIAL, d.hostIntents.last().action)
        d.tap("Privacy policy")
        // The privacy link opens the in-app web screen, and the address it shows is passed in the
        // intent's url extra.
        assertEquals(AcvWebViewActivity::class.java, d.screen.javaClass)
        assertEquals("https://www.vehicle-market.example/privacy-policy", d.screen.intent.getStringExtra("url"))
    }

    @Test
    fun accountSettingsListTheAccountsRowsAndAuctionPreferencesTheAuctionsRows() {
        d.openMenu().tap("Account settings")
        assertTrue(d.texts().containsAll(listOf("SMS settings", "My account")))
        // Neither auction row may appear among the Account settings texts; the check fails if
        // either one shows.
        assertFalse(d.texts().any { it in listOf("Notification settings", "Proxy bid settings") })
        d.back().tap("Auction preferences")
        assertTrue(d.texts().containsAll(listOf("Notification settings", "Proxy bid settings")))
    }

    @Test
    fun resetPasswordIsRequestedForTheSignedInUser() {
        d.openMenu().tap("Reset password").tap("Reset")
        // single() fails on zero or on several password_resets rows, so exactly one request must
        // be written, and its email must be the signed-in account's.
        assertEquals("riley@riverside.example", d.store.rows("password_resets").single()["email"].asString)
        assertTrue("Reset sent" in shownDialogTexts())
    }

    /** The texts of every dialog shown so far: a success message closes itself after two seconds. */
    private fun shownDialogTexts(): List<String> = ShadowDialog.getShownDialogs().flatMap { dialog ->
        generateSequence(listOf(dialog.window!!.decorView)) { views -> views.filterIsInstance<ViewGroup>().flatMap { it.children.toList() }.ifEmpty { null } }
            .flatten().filterIsInstance<TextView>().map { it.text.toString() }.toList()
    }
}
