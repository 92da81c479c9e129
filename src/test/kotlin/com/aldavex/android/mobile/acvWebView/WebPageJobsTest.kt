/*
 * Drives the market report web page reached from the Menu tab, with the test acting as the page
 * and as the scanner. openMarketReport enables the navigation flag, signs in and opens Appraise
 * vehicle. It then tells the WebView client that the page started, because Robolectric's WebView
 * loads nothing. One test scans a VIN and follows an auction link the page would open. The other
 * calls the JavaScript bridge directly to read and refresh the login token, open an auction and
 * close back to the tabs.
 */
package com.aldavex.android.mobile.acvWebView

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.MarketReportActivity
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.fragments.vin.VinScanningFragment
import com.aldavex.android.mobile.myacv.marketReport.VinScanActivity
import com.aldavex.android.mobile.start.AppDriver
import com.google.gson.JsonParser
import com.scandit.barcodepicker.ScanSession
import com.scandit.recognition.Barcode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The market report page of the Menu tab with a scanned VIN, its auction links, and the
 * page's calls on the app's bridge. The test does the page's part (its loading, its links, its
 * JavaScript) and the scanner's (a code it reads).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class WebPageJobsTest {

    private val d = AppDriver()

    private fun openMarketReport(): WebView {
        d.store.row("feature_flags", "name", "enable_mobile_navigation_update_ui_mobile")!!.addProperty("enabled", true)
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap("Menu").tap("Appraise vehicle")
        assertEquals(MarketReportActivity::class.java, d.screen.javaClass)
        val page = d.view<WebView>(R.id.wv_content_view)
        // The shadow WebView never loads pages, so onPageStarted is called by hand with the last
        // loaded URL to run the client's start logic.
        shadowOf(page).webViewClient.onPageStarted(page, shadowOf(page).lastLoadedUrl, null)
        return page
    }

    @Test
    fun marketReportOpensWithAScannedVinAndItsAuctionLinksOpenTheVehiclePage() {
        // The first load names the MarketReport page before any VIN is known.
        assertTrue(shadowOf(openMarketReport()).lastLoadedUrl.contains("name=MarketReport"))
        d.tap(R.id.flashlightInteract)
        assertEquals(VinScanActivity::class.java, d.screen.javaClass)
        val scanner = (d.screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<VinScanningFragment>().single()
        // Feeds the scanning fragment a Code 39 barcode as if the camera had read it; after
        // settling, the VIN appears in the reloaded page URL.
        scanner.didScan(ScanSession(listOf(Barcode(Barcode.SYMBOLOGY_CODE39, "1FMCU9GD9JUA12345"))))
        d.settle()
        assertEquals(MarketReportActivity::class.java, d.screen.javaClass)
        val page = d.view<WebView>(R.id.wv_content_view)
        assertTrue(shadowOf(page).lastLoadedUrl.contains("vin=1FMCU9GD9JUA12345"))

        // The page's auction link reaches the client as a main-frame GET with a gesture, and the
        // app opens the vehicle page, which requests auction 1009.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, request("https://app.markets.example/auction/1009"))
        d.settle()
        assertTrue(d.store.log.any { "/auction/1009" in it })
    }

    @Test
    fun thePageRefreshesItsTokenOpensAnAuctionAndCloses() {
        val bridge = shadowOf(openMarketReport()).getJavascriptInterface(AcvNativeWebInterface.INTERFACE_NAME) as AcvNativeWebInterface
        // getAuthCredentials returns JSON holding the user id and the current JWT.
        val before = JsonParser.parseString(bridge.getAuthCredentials()).asJsonObject
        assertEquals("11", before["userId"].asString)
        val after = JsonParser.parseString(bridge.refreshJwt()).asJsonObject
        // refreshJwt yields a new token, later credential reads return it, and the store maps it
        // back to user 11.
        assertNotEquals(before["jwtToken"].asString, after["jwtToken"].asString)
        assertEquals(after["jwtToken"].asString, JsonParser.parseString(bridge.getAuthCredentials()).asJsonObject["jwtToken"].asString)
        assertEquals(11, d.store.userOfJwt(after["jwtToken"].asString)!!["user_id"].asInt)

        bridge.openAuction(1009)
        assertEquals(CarViewActivity::class.java, d.settle().screen.javaClass)
        // Finishing the vehicle page returns to the market report, whose title back button then
        // leads to the tab shell.
        d.screen.finish()
        d.settle().tap(R.id.titleBackButton)
        assertEquals("ContainerActivity", d.screen.javaClass.simpleName)
    }

    /**
     * A minimal request that supplies only the URL, main-frame, redirect, gesture, method and
     * header values the client may read.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
