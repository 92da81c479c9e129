/*
 * Signs in as Riley with a feature flag turned on, walks from Menu to Close account, picks a
 * feedback reason, types CONFIRM and confirms, then checks that the store holds exactly one
 * deactivation request with that reason and user id 11.
 */
package com.aldavex.android.mobile.account.offboarding

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.start.AppDriver
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Closing one's account from Menu, Account settings, My account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CloseAccountJobTest {

    private val d = AppDriver()

    @Test
    fun choosingAReasonAndConfirmingRecordsTheDeactivationRequest() {
        // The flag row must already exist in the store, or the !! throws; it is set before signing
        // in.
        d.store.row("feature_flags", "name", "enable_mobile_navigation_update_ui_mobile")!!.addProperty("enabled", true)
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap("Menu")
        d.tap("Account settings").tap("My account")
        d.tap("Close account").tap(R.id.b_feedback)
        assertTrue(d.texts().contains("Feedback option 3"))
        d.tap("Feedback option 3").tap(R.id.b_feedback)
        d.view<TextInputLayout>(R.id.et_confirm_layout).editText!!.setText("CONFIRM")
        d.tap("Confirm")
        // single() fails on zero or several rows, so a duplicate submission also fails the test.
        val request = d.store.rows("deactivation_requests").single()
        assertEquals("Feedback option 3", request["reason"].asString)
        assertEquals(11, request["user_id"].asInt)
    }
}
