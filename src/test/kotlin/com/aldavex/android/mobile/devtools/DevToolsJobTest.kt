package com.aldavex.android.mobile.devtools

import android.content.Intent
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.start.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * N3: nothing in the app starts the developer tools; a developer's launcher opens them by their
 * explicit intent. Their calls run on OkHttp's threads and a refused one is not counted as traffic
 * by the driver's quiet spell, so the test waits for the answers it reads, not for a quiet spell.
 */
@RunWith(RobolectricTestRunner::class)
class DevToolsJobTest {

    private val d = AppDriver()

    @After
    fun close() = d.close()

    private fun after(from: Int, vararg parts: String) = d.store.log.drop(from).filter { line -> parts.any { it in line } }

    @Test
    fun n3UserManagementBreaksTheSessionAndTheServerAnswersAsItsTokensSay() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        d.start(Intent(d.app, DevToolsActivity::class.java))
        assertTrue(d.texts().containsAll(listOf("User Management", "Notifications Viewer", "Random Dev Tools Playground")))

        // A broken JWT is refused by the server; the app refreshes it with the refresh token it kept and asks again.
        d.tap("User Management").tap(R.id.breakJwt)
        d.screen.onBackPressed()
        val asked = d.store.log.size
        d.tap("Random Dev Tools Playground").tap(R.id.newPhoneWhoDis)
            .settleUntil { after(asked, "new_phone_who_dis -> 200").isNotEmpty() }
        val calls = after(asked, "new_phone_who_dis", "tokenrefresh")
        assertTrue(calls.toString(), calls.first().endsWith("new_phone_who_dis -> 401") && calls.any { it.endsWith("tokenrefresh -> 200") })

        // The legacy sign-in check goes out without a JWT for user -1, and the server refuses it.
        d.screen.onBackPressed()
        val legacy = d.store.log.size
        d.tap("User Management").tap(R.id.testLegacy).settleUntil { after(legacy, "auction/3225991").isNotEmpty() }
        assertEquals(listOf("GET localhost/api/acvapi/v2/auction/3225991 -> 401"), after(legacy, "auction/3225991"))
    }
}
