/*
 * Plain JUnit tests of LoginInterceptor, set as an application interceptor on an OkHttpClient
 * aimed at a MockWebServer. An exception the interceptor raises comes out of execute(), and
 * runCatching turns it into the value the assertions check.
 */
package com.aldavex.android.remote.interceptor

import com.aldavex.android.remote.di.dagger.modules.MoshiModule
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A refused login's error body becomes the exception the login screen acts on. */
class LoginInterceptorTest {

    private val server = MockWebServer().apply { start() }
    private val client = OkHttpClient.Builder()
        .addInterceptor(LoginInterceptor(MoshiModule().providesMoshi()))
        .build()

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun login() = client.newCall(Request.Builder().url(server.url("/api/legacylogin/v2")).build()).execute()

    @Test
    fun errorBodiesBecomePasswordExpiredOrTheServerMessage() {
        // The two responses are served in order to the two login() calls below.
        server.enqueue(MockResponse().setResponseCode(403).setBody(
            """{"error":{"error_class":"PasswordExpired","password_reset_token":"tok-9","message":"Password expired"}}"""))
        server.enqueue(MockResponse().setResponseCode(401).setBody(
            """{"error":{"error_class":"Unauthorized","message":"Wrong email or password"}}"""))

        val expired = runCatching { login() }.exceptionOrNull()
        assertTrue(expired is PasswordExpired)
        // The token comes from password_reset_token in the error body.
        assertEquals("tok-9", (expired as PasswordExpired).token)

        val refused = runCatching { login() }.exceptionOrNull()
        // Any other login error arrives as a plain IOException carrying the server's message.
        assertTrue(refused is IOException && refused !is PasswordExpired)
        assertEquals("Wrong email or password", refused!!.message)
    }

    @Test
    fun responsesWithoutALoginErrorPassUnchanged() {
        server.enqueue(MockResponse().setResponseCode(502).setBody("Bad gateway"))

        // A body with no error object comes back with its code unchanged and its body still
        // readable.
        login().use {
            assertEquals(502, it.code)
            assertFalse(it.isSuccessful)
            assertEquals("Bad gateway", it.body!!.string())
        }
    }
}
