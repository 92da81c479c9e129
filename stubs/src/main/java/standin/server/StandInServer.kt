/*
 * Stand-in for the program's servers (the gateway hosts of mobile/di/module/network, the legacy JSON
 * paths of mobile/util/App), which can't be had here. It runs on MockWebServer on this machine: the
 * JVM's proxy setting sends every host the app names to it, and the app's HTTP clients trust its
 * certificate while it runs. Its answers are computed from the in-memory [Store], seeded from
 * seed.json beside it; one file per API interface of the app holds that API's routes.
 */
package standin.server

import java.io.Closeable
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import okhttp3.internal.platform.Platform
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

class StandInServer private constructor() : Closeable {

    val store = Store()

    private val apis: List<Routes> = listOf(
        LoginApi(store),
        RefreshApi(store),
        PlatformServiceAPI(store),
        LogoutApi(store),
        LegacyApi(store),
        MessagesApi(store),
        NotificationServiceApi(store),
        PubNubApi(store),
        TransportManagementAPI(store),
        UserApi(store),
        ResetPasswordApi(store),
        UserOffboardingApi(store),
        MobileGatewayApi(store),
        AuctionApi(store),
        MarketplaceApi(store),
        AuctionDetailsApi(store),
        CarfaxApi(store),
        SellerDetailsApi(store),
        VirtualLiftApi(store),
        AudioApi(store),
        BidApi(store),
        ProxyBidApi(store),
        PerlApi(store),
        MyAcvApi(store),
        MyACVApiKotlinX(store),
        SearchApi(store),
        PostAuctionFinalizationApi(store),
        TitleManagementAPI(store),
        ArbitrationApi(store),
        BlankUrlApi(store),
        CheckoutApi(store),
        PaymentsApi(store),
        LeadGenAPI(store),
        SearchServiceApi(store),
        DealerCreditApi(store),
        CustomLaneEulaApi(store),
        AuctionListApi(store),
        CreateAuctionApi(store),
        LegacyAuctionApi(store),
        VehicleApi(store),
        LaunchAuctionApi(store),
        CentralizedLaunchAuctionApi(store),
        InventoryOnboardingApi(store),
        DealerRegistrationApi(store),
        NewPhoneWhoDisApi(store),
    )

    /** Plain HTTP requests (the legacy paths) come to [plain]; HTTPS ones tunnel through [tunnel]. */
    private val plain = MockWebServer()
    private val tunnel = MockWebServer()
    private val proxies = ProxySelector.getDefault()

    init {
        val certificate = HeldCertificate.Builder().rsa2048().apply { HOSTS.forEach { addSubjectAlternativeName(it) } }.build()
        tunnel.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true)
        val trust = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().trustManager
        Platform.resetForTests(object : Platform() {
            override fun platformTrustManager() = trust
        })
        val dispatcher = object : Dispatcher() {
            override fun peek() = MockResponse().apply { socketPolicy = SocketPolicy.UPGRADE_TO_SSL_AT_END }
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "CONNECT") peek() else answer(request)
        }
        tunnel.dispatcher = dispatcher
        plain.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        plain.start()
        tunnel.start()
        val http = Proxy(Proxy.Type.HTTP, InetSocketAddress(plain.hostName, plain.port))
        val https = Proxy(Proxy.Type.HTTP, InetSocketAddress(tunnel.hostName, tunnel.port))
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(when {
                uri.host !in HOSTS || uri.host == "localhost" && uri.port !in listOf(-1, 80) -> Proxy.NO_PROXY
                uri.scheme.equals("https", true) -> https
                else -> http
            })
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
        })
    }

    private fun answer(request: RecordedRequest): MockResponse = synchronized(store) {
        val call = Call(store, request)
        val reply = try {
            val route = apis.firstNotNullOfOrNull { it.match(call) } ?: throw Refusal(404, "no route for ${call.method} ${call.path}")
            if (route.auth && call.user == null) throw Refusal(401, "not signed in")
            Reply.of(route.answer(call))
        } catch (refusal: Refusal) {
            refusal.reply
        } catch (e: RuntimeException) {
            Refusal(500, e.toString()).reply
        }
        store.log += "${call.method} ${call.host}/${call.path} -> ${reply.code}"
        MockResponse().setResponseCode(reply.code).setHeader("Content-Type", "application/json").setBody(reply.body)
    }

    override fun close() = synchronized(Companion) {
        ProxySelector.setDefault(proxies)
        Platform.resetForTests()
        plain.shutdown()
        tunnel.shutdown()
        running = null
    }

    companion object {
        /** Every host the app names (localhost: the legacy paths on its default port); the certificate holds each of them. */
        val HOSTS = listOf(
            "localhost", "mobile-gateway.vendor.example", "easy-pass.vendor.example", "easy-pass.gateway.vendor.example",
            "platform.gateway.vendor.example", "capital.gateway.vendor.example", "titles.gateway.vendor.example",
            "notification-service.gateway.vendor.example", "search-service.gateway.vendor.example",
            "lane-eula.gateway.vendor.example", "inventory-onboarding.vendor.example",
            "ent-micro-virtual-lift.gateway.vendor.example", "ent-micro-audio.gateway.vendor.example",
            "bff.marketplace.example", "transport.carmarket.example", "www.blankapi.com", PubNubApi.HOST,
        )

        private var running: StandInServer? = null

        /** Starts the stand-in once, and seeds its store anew on each call. */
        @JvmStatic
        fun start(): StandInServer = synchronized(this) {
            (running ?: StandInServer().also { running = it }).also { it.store.reset() }
        }

        @JvmStatic
        val current: StandInServer
            get() = running ?: error("the stand-in server is not running")
    }
}
