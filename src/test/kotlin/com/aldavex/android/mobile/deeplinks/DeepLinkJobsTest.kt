/*
 * Starts the app from ACTION_VIEW intents through AppDriver after signing in, and checks which
 * screen the link lands on and the extras that screen was started with.
 */
package com.aldavex.android.mobile.deeplinks

import android.content.Intent
import android.net.Uri
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.myacv.MyACVActivity
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity
import com.aldavex.android.mobile.activity.splash.SplashActivity
import com.aldavex.android.mobile.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A link that opens the app, signed in: the offers link opens My ACV's selling offers, any other the tabs only. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobsTest {

    private val d = AppDriver()

    /**
     * Sets the package but no component, so the activity is resolved from the manifest's intent
     * filters, as for a link opened from outside the app.
     */
    private fun open(link: String) = d.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(d.app.packageName))

    @Test
    fun theOffersLinkOpensTheSellingOffers() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        val link = "acv://" + d.app.getString(R.string.deeplink_offers)
        // Resolution is checked on its own first: with no package or component the link must still
        // reach SplashActivity, so the screen asserted below is the result of its routing.
        assertEquals(SplashActivity::class.java.name, d.app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0)!!.activityInfo.name)
        open(link).print()
        assertEquals(MyACVActivity::class.java, d.screen.javaClass)
        assertEquals("offers", d.screen.intent.getStringExtra("type"))
        assertEquals("selling", d.screen.intent.getStringExtra("list"))
    }

    @Test
    fun anUnknownLinkOpensTheTabsOnly() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        // The component is explicit here, so the unknown host reaches SplashActivity without
        // needing a matching filter.
        d.start(Intent(Intent.ACTION_VIEW, Uri.parse("acv://garage"), d.app, SplashActivity::class.java)).print()
        assertEquals(ContainerActivity::class.java, d.screen.javaClass)
    }
}
