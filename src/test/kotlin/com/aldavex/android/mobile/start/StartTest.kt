package com.aldavex.android.mobile.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aldavex.android.core.auth.remote.models.user.SortingPrefs
import com.aldavex.android.core.auth.remote.models.user.User
import com.aldavex.android.mobile.activities.login.LoginActivity
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity
import com.aldavex.android.mobile.core.framework.ACVApplication
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.Closeable
import java.io.IOException
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Date
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import javax.security.auth.x500.X500Principal
import okhttp3.internal.platform.Platform
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.x509.X509V3CertificateGenerator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program's start as Android does it: Robolectric creates ACVApplication from the manifest and
 * launches the launcher activity with the launcher intent; each screen a screen starts is then
 * launched in turn, and the last one is printed with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app = RuntimeEnvironment.getApplication() as ACVApplication

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Follows the screens from the launcher until none starts another within [SETTLE_MS]. */
    private fun start(): Activity {
        var screen = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < SETTLE_MS) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next == null) {
                Thread.sleep(20)
            } else {
                screen = launch(next)
                quietSince = System.currentTimeMillis()
            }
        }
        println("Screen: ${screen.javaClass.name}")
        texts(screen.window.decorView).forEach { println("  $it") }
        return screen
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text, view.hint).filter { !it.isNullOrBlank() }.map { it.toString() }
        else -> emptyList()
    }

    @Test
    fun nobodySignedInStartsAtTheLoginScreen() {
        assertEquals(LoginActivity::class.java, start().javaClass)
    }

    @Test
    fun aStoredSessionOpensTheTabs() {
        app.sessionManager.onLogin(
            User(true, true, 7, "dealer", emptyList(), 1, "admin", "session-token",
                SortingPrefs("", ""), "app", 42, "dealer@example.com"),
            "jwt", "refresh"
        )
        val screen = start()
        assertEquals(ContainerActivity::class.java, screen.javaClass)
        val tabs = screen.findViewById<BottomNavigationView>(com.aldavex.android.mobile.R.id.bottomNavigationView)
        assertEquals(5, tabs.menu.size())
    }

    /**
     * Stands in for the feature-flag server (api/feature_flag_group answers with no flag set) behind
     * the JVM's default proxy, with a certificate for its host that OkHttp trusts while it runs.
     * Every other host fails its certificate check, as an unreachable server fails.
     */
    private class StandInServer : Closeable {
        private val server = MockWebServer()
        private val proxies = ProxySelector.getDefault()

        // Made when the first HTTP client is built, so with the security providers the test runs with.
        private val trust: X509TrustManager by lazy {
            val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
            @Suppress("DEPRECATION")
            val certificate = X509V3CertificateGenerator().run {
                setSerialNumber(BigInteger.ONE)
                setSubjectDN(X500Principal("CN=$HOST"))
                setIssuerDN(X500Principal("CN=$HOST"))
                setNotBefore(Date(System.currentTimeMillis() - DAY_MS))
                setNotAfter(Date(System.currentTimeMillis() + DAY_MS))
                setPublicKey(keys.public)
                setSignatureAlgorithm("SHA256WithRSA")
                addExtension(Extension.subjectAlternativeName, false,
                    GeneralNames(GeneralName(GeneralName.dNSName, HOST)))
                generate(keys.private)
            }
            val password = "stand-in".toCharArray()
            val identity = KeyStore.getInstance("PKCS12").apply {
                load(null)
                setKeyEntry("server", keys.private, password, arrayOf(certificate))
            }
            val serverContext = SSLContext.getInstance("TLS").apply {
                init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                    .apply { init(identity, password) }.keyManagers, null, null)
            }
            server.useHttps(serverContext.socketFactory, true)
            val trusted = KeyStore.getInstance("PKCS12").apply {
                load(null)
                setCertificateEntry("server", certificate)
            }
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(trusted) }.trustManagers.single() as X509TrustManager
        }

        init {
            Platform.resetForTests(object : Platform() {
                override fun platformTrustManager() = trust
            })
            server.dispatcher = object : Dispatcher() {
                override fun peek() = MockResponse().apply { socketPolicy = SocketPolicy.UPGRADE_TO_SSL_AT_END }
                override fun dispatch(request: RecordedRequest): MockResponse = when {
                    request.method == "CONNECT" -> peek()
                    request.path == "/api/feature_flag_group" -> MockResponse().setBody("""{"data":{"flags":{}}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
            server.start()
            val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress(server.hostName, server.port))
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI) = listOf(proxy)
                override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
            })
        }

        override fun close() {
            ProxySelector.setDefault(proxies)
            Platform.resetForTests()
            server.shutdown()
        }
    }

    companion object {
        private const val SETTLE_MS = 3_000L
        private const val DAY_MS = 86_400_000L
        private const val HOST = "platform.gateway.vendor.example"

        // A signed-in Splash logs out when the feature-flag call fails, so that call is answered.
        // Started before Robolectric creates the application: the component builds its HTTP
        // clients (proxy and trust settings included) while the application starts.
        private var server: StandInServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server?.close()
        }
    }
}
