/*
 * Runs the launcher's sign-in jobs through AppDriver against the server its store backs. The cases
 * are a signed-in start that loads feature flags and shows the tabs, refused and empty logins,
 * sign-up, password recovery, an expired password, a token refresh, a session ended by the server,
 * and a failed flag load. Each test edits rows in driver.store, clears its request log, drives
 * screens by ids and texts, and waits with settleUntil for a screen or a text. It then checks log
 * lines, which read as method, host and path, an arrow and the status.
 */
package com.aldavex.android.mobile.activities.login

import android.webkit.WebView
import android.widget.EditText
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.PasswordActivity
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity
import com.aldavex.android.mobile.acvWebView.AcvWebViewActivity
import com.aldavex.android.mobile.start.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in jobs from the launcher, against the stand-in server: restoring a session with
 * the server's feature flags, logging in and its refusals, signing up, recovering a password, and a
 * refused JWT traded for a new one. (A signed-in start from the login screen: StartTest.)
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    private val driver = AppDriver()
    private fun string(id: Int) = driver.app.getString(id)

    /**
     * Reads the bottom navigation menu's item titles in menu order, so tab sets can be compared as
     * plain strings.
     */
    private fun tabs(): List<String> = driver.view<BottomNavigationView>(R.id.bottomNavigationView).menu
        .let { menu -> (0 until menu.size()).map { menu.getItem(it).title.toString() } }

    /**
     * shadowOf gives the Robolectric shadow of the screen's WebView, whose lastLoadedUrl is the
     * last address the page asked it to load.
     */
    private fun loadedUrl() = shadowOf(driver.view<WebView>(R.id.wv_content_view)).lastLoadedUrl

    @Test
    fun aSignedInStartLoadsTheFlagsOfTheServerAndOpensTheTabs() {
        driver.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).settleUntil { screen is ContainerActivity }
        // Before the flag changes, the tabs include the new_auction entry.
        assertTrue(string(R.string.new_auction) in tabs())

        // The flag is enabled and the log cleared before the restart, so the checks below see only
        // the second start's requests and the five tabs it shows, in order.
        driver.store.row("feature_flags", "name", NAVIGATION_FLAG)!!.addProperty("enabled", true)
        driver.store.log.clear()
        driver.start().settleUntil { screen is ContainerActivity }.print()

        assertEquals(ContainerActivity::class.java, driver.screen.javaClass)
        assertTrue(driver.store.log.contains("$FLAGS -> 200"))
        assertEquals(listOf(R.string.buying, R.string.selling, R.string.notifications, R.string.my_acv, R.string.menu).map(::string), tabs())
    }

    @Test
    fun aWrongPasswordShowsTheServersRefusalAndAnEmptyOneItsFieldError() {
        // A wrong password reaches the server, and its refusal message stays shown on the login
        // screen.
        driver.signIn(AppDriver.RILEY.first, "river-side-2").settleUntil { "Invalid email or password" in texts() }.print()
        assertEquals(LoginActivity::class.java, driver.screen.javaClass)
        assertTrue("Invalid email or password" in driver.texts())

        driver.store.log.clear()
        // An empty password is refused on the screen: only the password field shows an error, and
        // no legacylogin request is logged.
        driver.type(R.id.et_password, "").tap(R.id.btn_login)
        assertEquals(string(R.string.error_empty_password), driver.view<TextInputLayout>(R.id.et_password_layout).error)
        assertEquals(null, driver.view<TextInputLayout>(R.id.et_username_layout).error)
        assertTrue(driver.store.log.none { it.contains("legacylogin") })
    }

    @Test
    fun signUpOpensTheRegistrationPage() {
        driver.start().tap(R.id.btn_signup).print()
        assertEquals(AcvWebViewActivity::class.java, driver.screen.javaClass)
        assertEquals("https://app.vehicle-market.example/registration", loadedUrl())
        assertTrue(string(R.string.cd_sign_up) in driver.texts())
    }

    @Test
    fun forgotPasswordSendsAResetForTheTypedEmail() {
        // The email typed on the login screen is carried into the reset screen's field.
        driver.start().type(R.id.et_username, AppDriver.HARPER.first).tap(R.id.btn_forgot_pass)
        assertEquals(PasswordActivity::class.java, driver.screen.javaClass)
        assertEquals(AppDriver.HARPER.first, driver.view<EditText>(R.id.et_reset_email).text.toString())

        driver.tap(R.id.button_reset).settleUntil { screen is LoginActivity && string(R.string.email_sent_message) in texts() }.print()
        // The reset is stored for that user's id, and the app returns to login showing the sent
        // message.
        assertEquals(listOf(12), driver.store.rows("password_resets").map { it["user_id"].asInt })
        assertEquals(LoginActivity::class.java, driver.screen.javaClass)
        assertTrue(string(R.string.email_sent_message) in driver.texts())
    }

    @Test
    fun anUnknownEmailKeepsTheResetScreenAndAMalformedOneShowsItsError() {
        driver.start().tap(R.id.btn_forgot_pass)
        // For an email the server does not know, the wait ends on the passwords request; its 404
        // keeps the reset screen with the button clickable again.
        driver.type(R.id.et_reset_email, "nobody@nowhere.example").tap(R.id.button_reset)
            .settleUntil { store.log.any { it.startsWith("PUT localhost/api/v1/passwords") } }
        assertEquals(PasswordActivity::class.java, driver.screen.javaClass)
        assertTrue(driver.view<android.view.View>(R.id.button_reset).isClickable)
        assertTrue(driver.store.log.contains("PUT localhost/api/v1/passwords -> 404"))

        // A value without an @ is refused on the screen, and no reset row is stored.
        driver.type(R.id.et_reset_email, "nobody").tap(R.id.button_reset)
        assertTrue(string(R.string.error_invalid_email) in driver.texts())
        assertTrue(driver.store.rows("password_resets").isEmpty())
    }

    @Test
    fun anExpiredPasswordOpensTheResetPageWithTheServersToken() {
        driver.signIn(AppDriver.CASEY_EXPIRED.first, AppDriver.CASEY_EXPIRED.second).settleUntil { screen is PasswordResetActivity }.print()
        assertEquals(PasswordResetActivity::class.java, driver.screen.javaClass)
        val token = driver.store.user(AppDriver.CASEY_EXPIRED.first)!!["password_reset_token"].asString
        // The page address is the base address plus password_reset_path filled with the token
        // stored on that user's row.
        assertEquals("https://app.vehicle-market.example/" + driver.app.getString(R.string.password_reset_path, token), loadedUrl())
    }

    @Test
    fun anExpiredTokenIsTradedForANewOneThatIsKept() {
        driver.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).settleUntil { screen is ContainerActivity }
        // After expireJwts the stored tokens are refused, so the next start's flag call gets a 401
        // and leads to a refresh.
        driver.store.expireJwts()
        driver.store.log.clear()
        driver.start().settleUntil { screen is ContainerActivity }
        assertEquals(ContainerActivity::class.java, driver.screen.javaClass)
        // Calls refused side by side share one refresh.
        assertEquals(listOf("$FLAGS -> 401", "$FLAGS -> 200"), driver.store.log.filter { it.startsWith(FLAGS) })
        // (Refused refreshes come from earlier tests' programs, whose refresh tokens the store no longer knows.)
        assertEquals(listOf("$REFRESH -> 200"), driver.store.log.filter { it.startsWith(REFRESH) && !it.endsWith("401") })

        // The next start carries the kept token: no refusal, no second refresh (the earlier programs may still be refused).
        driver.store.log.clear()
        driver.start().settleUntil { screen is ContainerActivity }
        // The filter keeps flag calls and successful refreshes, so a single 200 flag call shows
        // the refreshed token was sent this time.
        assertEquals(listOf("$FLAGS -> 200"), driver.store.log.filter { it.startsWith(FLAGS) || it == "$REFRESH -> 200" })
    }

    @Test
    fun aStartAfterTheServerEndedTheSessionSignsOutToTheLoginScreen() {
        driver.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).settleUntil { screen is ContainerActivity }
        // Ending the user's sessions makes both the flag call and the refresh answer 401, and the
        // start falls back to the login screen.
        driver.store.endSessions(11)
        driver.store.log.clear()
        driver.start().settleUntil { screen is LoginActivity }
        assertEquals(LoginActivity::class.java, driver.screen.javaClass)
        assertTrue(driver.store.log.containsAll(listOf("$FLAGS -> 401", "$REFRESH -> 401")))
        assertTrue(driver.store.log.none { it == "$FLAGS -> 200" })
    }

    @Test
    fun aLoginWhoseFlagsTheServerFailsToGiveStillOpensTheTabs() {
        // A flag stored without a value: the flag service answers 500.
        driver.store.row("feature_flags", "name", NAVIGATION_FLAG)!!.add("enabled", com.google.gson.JsonNull.INSTANCE)
        driver.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).settleUntil { screen is ContainerActivity }
        // The flag service answers 500, yet sign-in still ends on the tabs screen.
        assertTrue(driver.store.log.contains("$FLAGS -> 500"))
        assertEquals(ContainerActivity::class.java, driver.screen.javaClass)
    }

    /**
     * Log lines begin with these method and host prefixes, which the filters above match.
     */
    private companion object {
        const val NAVIGATION_FLAG = "enable_mobile_navigation_update_ui_mobile"
        const val FLAGS = "POST platform.gateway.vendor.example/api/feature_flag_group"
        const val REFRESH = "POST mobile-gateway.vendor.example/api/tokenrefresh"
    }
}
