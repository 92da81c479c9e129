/*
 * Robolectric tests that drive a real OkHttpClient against a MockWebServer, with
 * JWTAuthInterceptor as both authenticator and network interceptor and RefreshApi aimed at the
 * same server. Tokens live in a UserInfoHandler over the application's "session"
 * SharedPreferences, so a test seeds them with storeJwtInfo and can read back what was stored.
 * Each test makes one GET, then takes the recorded requests in arrival order to check each
 * Authorization header and whether a refresh was sent.
 */
package com.aldavex.android.remote.interceptor

import android.content.Context
import com.aldavex.android.core.auth.usecase.UserInfoHandler
import com.aldavex.android.core.auth.usecase.UserPreferencesUseCase
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.remote.api.RefreshApi
import com.aldavex.android.remote.di.dagger.modules.MoshiModule
import com.aldavex.android.remote.di.dagger.modules.SerializationModule
import com.aldavex.android.remote.exception.UnAuthenticatedException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The JWT is attached to each call and, when the server refuses it, refreshed through RefreshApi and stored. */
@RunWith(RobolectricTestRunner::class)
class JWTAuthInterceptorTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own server, started in
     * setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    private val bus = EventBus.builder().build()
    private val reporter = object : ErrorReportingProvider {
        override fun reportError(throwable: Throwable) = Unit
        override fun setUserId(id: String?) = Unit
        override fun setCustomKey(key: String, value: String) = Unit
        override fun setCustomKey(key: String, value: Int) = Unit
        override fun enableDebugErrorReporting(enable: Boolean) = Unit
    }
    private val json = SerializationModule().provideSerialization()
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("session", Context.MODE_PRIVATE)
    private lateinit var userInfo: UserInfoHandler
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        server.start()
        userInfo = UserInfoHandler(UserPreferencesUseCase(prefs, reporter, json), reporter, json)
        // Sending the refresh to the same server records it in one queue, between the refused call
        // and its retry.
        val refreshApi = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(MoshiModule().providesMoshi()))
            .build().create(RefreshApi::class.java)
        val auth = JWTAuthInterceptor(userInfo, refreshApi, bus, reporter)
        // OkHttp asks the authenticator for a retry request on a 401 and runs the network
        // interceptor on every request it sends, retries included.
        client = OkHttpClient.Builder().authenticator(auth).addNetworkInterceptor(auth).build()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun get() = client.newCall(Request.Builder().url(server.url("/bff/data")).build()).execute()

    @Test
    fun refusedTokenIsRefreshedStoredAndTheCallRetried() {
        userInfo.storeJwtInfo("old-jwt", "refresh-1")
        // The server hands these out in arrival order whatever the path: the 401, then the token
        // body for the refresh, then ok. A retry sent before the refresh would get the token body
        // instead.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"jwtToken":"new-jwt","refreshToken":"refresh-2"}"""))
        server.enqueue(MockResponse().setBody("ok"))

        get().use { assertEquals("ok", it.body!!.string()) }

        assertEquals("Bearer old-jwt", server.takeRequest().getHeader("Authorization"))
        val refresh = server.takeRequest()
        assertEquals("/api/tokenrefresh", refresh.path)
        assertEquals("""{"refreshTokenId":"refresh-1"}""", refresh.body.readUtf8())
        assertEquals("Bearer new-jwt", server.takeRequest().getHeader("Authorization"))
        assertEquals("new-jwt", userInfo.getJWT())
        // Checks that both new tokens were persisted, without depending on the preference keys.
        assertTrue(prefs.all.values.containsAll(listOf("new-jwt", "refresh-2")))
    }

    @Test
    fun aCallRefusedWithATokenAnotherCallHasReplacedRetriesWithoutARefresh() {
        userInfo.storeJwtInfo("old-jwt", "refresh-1")
        server.dispatcher = object : Dispatcher() {
            // The stored tokens are swapped before the old token is refused. When the
            // authenticator runs, it finds a newer token than the one on the refused call.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.getHeader("Authorization") == "Bearer old-jwt") {
                    userInfo.storeJwtInfo("new-jwt", "refresh-2") // another call's refresh lands meanwhile
                    MockResponse().setResponseCode(401)
                } else {
                    MockResponse().setBody("ok")
                }
        }

        get().use { assertEquals("ok", it.body!!.string()) }

        assertEquals("Bearer old-jwt", server.takeRequest().getHeader("Authorization"))
        assertEquals("Bearer new-jwt", server.takeRequest().getHeader("Authorization"))
        // A call to /api/tokenrefresh would have made three.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun withoutRefreshTokenTheCallFailsUnauthenticated() {
        // This test stores no tokens, so the call carries no JWT and the 401 has no refresh token
        // to use.
        server.enqueue(MockResponse().setResponseCode(401))

        val failure = runCatching { get() }.exceptionOrNull()

        assertTrue(failure is UnAuthenticatedException)
        assertEquals(null, server.takeRequest().getHeader("Authorization"))
        // No refresh and no retry followed the 401.
        assertEquals(1, server.requestCount)
    }
}
