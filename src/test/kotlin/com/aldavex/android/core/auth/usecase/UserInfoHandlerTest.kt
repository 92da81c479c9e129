/*
 * Runs UserInfoHandler over a real UserPreferencesUseCase backed by Robolectric SharedPreferences
 * named "session", with a reporter that ignores everything. Each restart() builds fresh objects
 * over the same preferences, so anything read back must have been written there rather than kept
 * in memory. Tests also seed the preferences directly with an older key layout and with unreadable
 * data, then check what the handler reads and what it leaves stored.
 */
package com.aldavex.android.core.auth.usecase

import android.content.Context
import com.aldavex.android.core.auth.remote.models.user.User
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.remote.di.dagger.modules.SerializationModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The signed-in session is written to the "session" preferences and read back by the next start. */
@RunWith(RobolectricTestRunner::class)
class UserInfoHandlerTest {

    /**
     * The reporter discards everything, so a decoding failure shows only through the handler's
     * state and the stored keys.
     */
    private val reporter = object : ErrorReportingProvider {
        override fun reportError(throwable: Throwable) = Unit
        override fun setUserId(id: String?) = Unit
        override fun setCustomKey(key: String, value: String) = Unit
        override fun setCustomKey(key: String, value: Int) = Unit
        override fun enableDebugErrorReporting(enable: Boolean) = Unit
    }
    /**
     * This is the serialization instance SerializationModule provides, so decoding follows the
     * app's configured rules.
     */
    private val json = SerializationModule().provideSerialization()
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("session", Context.MODE_PRIVATE)
    /**
     * Beta (id 12) is listed before Alpha (id 11). This lets selection by id and sorted names be
     * told apart from list order.
     */
    private val dealers = """[{"active":true,"dealership_type":1,"id":12,"legal_name":"B LLC","location":{"city":"Troy","region":"NY"},
        "member_type":"m","name":"Beta","address":"1 Main St","zip_code":"12180"},
        {"active":true,"dealership_type":1,"id":11,"legal_name":"A LLC","location":{"city":"Albany","region":"NY"},
        "member_type":"m","name":"Alpha","address":"2 Elm St","zip_code":"12207"}]"""

    /**
     * Each call builds a new handler and use case, while prefs stays shared within a test.
     */
    private fun restart() = UserInfoHandler(UserPreferencesUseCase(prefs, reporter, json), reporter, json)

    @Test
    fun loginIsKeptAcrossRestartsUntilLogout() {
        val apiUser = json.decodeFromString(User.serializer(), """{"active":true,"dealer_active":true,"dealer_id":12,
            "dealer_type":"franchise","dealerships":$dealers,"registration_state":3,"role":"admin",
            "session_token":"s-1","sorting_prefs":{"buying_ended":"a","selling_ended":"b"},"source":"app",
            "user_id":7,"email":"d@example.com"}""")
        // Stores the API user together with the JWT and refresh token, then drops this handler.
        restart().login(apiUser, "jwt-1", "refresh-1")

        val next = restart()
        assertTrue(next.isLoggedIn())
        assertEquals(7, next.getUserId())
        assertEquals("refresh-1", next.getRefreshToken())
        // dealer_id 12 selects Beta by id, not by list position.
        assertEquals("Beta", next.getSelectedDealership()?.name)
        // Names come back sorted alphabetically, not in stored order.
        assertEquals(listOf("Alpha", "Beta"), next.getDealershipNames())
        // Two dealerships make the user multi-dealer.
        assertTrue(next.userMultiDealer())

        next.logout()
        assertFalse(restart().isLoggedIn())
    }

    @Test
    fun legacySessionIsMigratedOnFirstRead() {
        // The older layout uses camelCase token keys and stores the whole user as JSON under
        // "dealerships". The first restart reads it.
        prefs.edit().putInt("user_id", 7).putString("jwtToken", "jwt-old").putString("refreshToken", "r-old")
            .putString("dealerships", """{"dealer_id":11,"user_id":7,"dealerships":$dealers,"session_token":"s-old",
                "email":"d@example.com","dealer_type":"franchise","role":"admin"}""").commit()

        val handler = restart()
        assertTrue(handler.isLoggedIn())
        // The stored dealer_id 11 selects Alpha.
        assertEquals("Alpha", handler.getSelectedDealership()?.name)
        assertEquals("r-old", handler.getRefreshToken())
        // The migrated session is stored in the current layout.
        assertEquals("jwt-old", prefs.getString("jwt_token", null))
        // After migration, role is stored under its own key.
        assertEquals("admin", prefs.getString("role", null))
    }

    @Test
    fun unreadableSessionSignsTheUserOut() {
        // An empty string sits where the user JSON is expected, so it cannot be decoded.
        prefs.edit().putInt("user_id", 7).putString("role", "admin").putString("dealerships", "").commit()

        assertFalse(restart().isLoggedIn())
        // On that failure the stored keys are cleared rather than left as a partial session.
        assertFalse(prefs.contains("user_id"))
    }
}
