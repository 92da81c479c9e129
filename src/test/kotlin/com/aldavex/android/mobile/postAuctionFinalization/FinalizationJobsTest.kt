package com.aldavex.android.mobile.postAuctionFinalization

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.postAuctionFinalization.home.view.PostAuctionFinalizationActivity
import com.aldavex.android.mobile.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** After the sale (I1-I3): the won car's hub, from My ACV's won list, with its title, transport and claim from the store. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FinalizationJobsTest {

    private val d = AppDriver()

    /** Signs in as Riley and opens the hub of the paid Ford Escape (auction 1013). */
    private fun hub(): AppDriver {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap(d.app.getString(R.string.my_acv))
            .tap(d.app.getString(R.string.myacv_won)).tap("2017 Ford Escape SE", R.id.cl_won_layout).print()
        assertEquals(PostAuctionFinalizationActivity::class.java, d.screen.javaClass)
        return d
    }

    @Test
    fun i1TheTitleTabShowsTheTitleStatusAndHistoryFromTheStore() {
        hub()
        val title = d.store.row("titles", "T-1013")
        val texts = d.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(title["message"].asString, title["description"].asString, "At ACV", "Title received and checked")))
        assertTrue("GET titles.gateway.vendor.example/api/v1/titles/title/T-1013 -> 200" in d.store.log)
    }

    @Test
    fun i2TheTransportTabShowsTheCarsTransportOrder() {
        hub().tap(d.app.getString(R.string.tab_name_transport)).print()
        val texts = d.texts()
        assertTrue(texts.toString(), texts.any { "100 River Rd" in it })
        assertTrue(texts.any { "Transport on its way" == it })
    }

    @Test
    fun i3TheArbitrationTabShowsTheClaimAndItsComplaint() {
        hub().tap(d.app.getString(R.string.arbitration_management)).print()
        val texts = d.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Claim under review", "Engine noise", "Knocking at idle")))
    }
}
