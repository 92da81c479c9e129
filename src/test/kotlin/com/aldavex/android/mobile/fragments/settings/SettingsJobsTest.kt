/*
 * Walks Riley through the Menu tab's Auction preferences and Account settings, then reads back
 * what each change wrote to the store. Preferences land in user_settings rows for user 11, each
 * keyed by setting_key and holding a selected array. The SMS opt-in lands on the user record as
 * sms_opt_in and sms_phone. Two tests recreate the screen partway through, to check that a
 * settings row still opens its screen and that a restored bottom sheet leaves no dialog showing
 * after the choice is saved.
 */
package com.aldavex.android.mobile.fragments.settings

import com.aldavex.android.mobile.start.AppDriver
import com.aldavex.android.mobile.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The auction preferences of the Menu tab (notifications, proxy bids) and the SMS opt-in of its account settings, against the stand-in's settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SettingsJobsTest {

    private val d = AppDriver()

    @Test
    fun notificationSettingsLoadAndAChangeIsSaved() {
        d.openMenu().tap("Auction preferences").tap("Notification settings")
        // The outbid setting's three channels are loaded from the store.
        assertTrue(d.texts().containsAll(listOf("When I'm outbid", "Push notification", "E-mail", "Text message")))
        // One tap on E-mail saves at once, without a Save button.
        d.tap("E-mail")
        // single fails if the key is stored twice, so a change has to update the row, not add
        // another one.
        val saved = d.store.rows("user_settings", "user_id", 11).single { it["setting_key"].asString == "outbid_alerts" }
        // The saved array lists push ahead of email.
        assertEquals(listOf("push", "email"), saved["selected"].asJsonArray.map { it.asString })
    }

    @Test
    fun afterTheScreenTurnsASettingsRowStillOpensItsSettings() {
        d.openMenu().tap("Auction preferences")
        // The recreate happens before the tap, so the rows have to be wired up again on the new
        // screen.
        d.screen.recreate()
        d.settle().tap("Notification settings")
        assertTrue(d.texts().containsAll(listOf("When I'm outbid", "Push notification", "E-mail", "Text message")))
    }

    @Test
    fun proxyBidLengthIsChosenFromItsDropDownAndSaved() {
        d.openMenu().tap("Auction preferences").tap("Proxy bid settings")
        assertTrue(d.texts().containsAll(listOf("Default proxy length", "This auction only", "Ask before placing a proxy bid")))
        d.tap("This auction only").tap("Until I cancel it").tap("Save")
        val saved = d.store.rows("user_settings", "user_id", 11).single { it["setting_key"].asString == "proxy_bid_length" }
        assertEquals(listOf("persistent"), saved["selected"].asJsonArray.map { it.asString })
        // After saving, the field shows the chosen label.
        assertTrue(d.texts().contains("Until I cancel it"))
    }

    @Test
    fun aLengthSheetOpenWhenTheScreenTurnsLeavesNoEmptySheetBehind() {
        d.openMenu().tap("Auction preferences").tap("Proxy bid settings").tap("This auction only")
        // Recreates the screen while the length sheet is open.
        d.screen.recreate()
        // The screen shows the sheet anew; the one the system restored had lost its choices and closes, leaving none behind.
        d.settle().tap("Until I cancel it").tap("Save")
        assertTrue(d.describe(), ShadowDialog.getShownDialogs().none { it.isShowing })
        val saved = d.store.rows("user_settings", "user_id", 11).single { it["setting_key"].asString == "proxy_bid_length" }
        assertEquals(listOf("persistent"), saved["selected"].asJsonArray.map { it.asString })
    }

    @Test
    fun smsOptInWithAPhoneNumberIsSavedAndAnIncompleteOneRefused() {
        // Turns Text message on first, then two backs return to the Menu, where the account
        // settings are.
        d.openMenu().tap("Auction preferences").tap("Notification settings").tap("Text message").back().back()
        d.tap("Account settings").tap("SMS settings")
        // Five digits are too few: Save sets an error on the phone field and leaves sms_opt_in
        // absent from the user record.
        d.tap(R.id.cc_sms_opt_in_toggle).type(R.id.tiet_phone, "61455").tap("Save")
        assertNotNull(d.view<TextInputLayout>(R.id.til_phone_number).error)
        assertFalse(d.store.user("riley@riverside.example")!!.has("sms_opt_in"))

        // Ten digits are accepted: the user record gets opt-in true and the number exactly as
        // typed.
        d.type(R.id.tiet_phone, "6145550111").tap("Save")
        val riley = d.store.user("riley@riverside.example")!!
        assertTrue(riley["sms_opt_in"].asBoolean)
        assertEquals("6145550111", riley["sms_phone"].asString)
    }
}
