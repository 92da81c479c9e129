/*
 * Walks the app from login through the forgot-password screen, the buying list, lanes, filters,
 * vehicle and bid dialog, then the bottom tabs, touching controls through one shared AppDriver.
 * Every stop goes through look, which draws, prints and checks the current roots with ScreenCheck
 * and stores any faults under the stop's name. Faults are gathered rather than asserted on the
 * spot, so one run reports every faulty screen together.
 */
package com.aldavex.android.mobile.start

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.login.LoginActivity
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens within three touches of the start on a phone of 360 by 740 dp, drawn as the device draws
 * them and walked by touch as a finger does (a touch reaches whatever lies on top at the control's
 * centre). Each touch must reach its control, so that the next screen, tab or dialog shows, and no control
 * or text shown on the way may be 0 px, off the screen, covered, without its word or in the colour of its
 * background. With -Dscreens=1 each screen's picture is written to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenLayoutTest {

    private val d = AppDriver()
    /**
     * Insertion order keeps the final failure message in walk order; only screens with faults get
     * an entry.
     */
    private val faults = LinkedHashMap<String, List<String>>()

    /** Draws the screen (with the dialog on it), prints its views and keeps its faults under [name]. */
    private fun look(name: String, shows: String? = null): AppDriver {
        // Waiting for an expected text keeps the check from catching a screen half-loaded.
        if (shows != null) d.settleUntil { shows in d.texts() }
        val roots = d.roots()
        ScreenCheck.picture(roots, name)
        println("=== $name: ${d.describe()}")
        ScreenCheck.dump(roots)
        // An empty fault list adds no entry, so the closing comparison with an empty map passes
        // only when every screen was clean.
        ScreenCheck.faults(roots).takeIf { it.isNotEmpty() }?.let { faults[name] = it }
        return d
    }

    @Test
    fun everyScreenWithinThreeTouchesOfTheStartShowsItsControlsWhereATouchReachesThem() {
        d.start()
        look("login").touch(R.id.btn_forgot_pass)
        look("forgot password", "Return to login").touch(R.id.tv_return_login)
        assertEquals(LoginActivity::class.java, d.screen.javaClass)

        d.type(R.id.et_username, AppDriver.RILEY.first).type(R.id.et_password, AppDriver.RILEY.second)
        // Login finishes asynchronously, so the walk settles until the container screen is
        // current.
        d.touch(R.id.loading_button).settleUntil { d.screen is ContainerActivity }
        look("buying", "2017 Toyota Camry").touch(R.id.tv_listing_type)
        look("lanes").touch(R.id.cc_show_results).touch(R.id.fab_filter)
        look("filters").back().touch("2017 Toyota Camry")
        assertEquals(CarViewActivity::class.java, d.screen.javaClass)
        look("vehicle").touch(R.id.mb_bid_button)
        // The cancel label comes from the string resource, so the touch finds it whatever the text
        // is.
        look("bid dialog").touch(d.app.getString(R.string.cancel)).back()

        for (tab in listOf("Selling", "New auction", "Notifications", "My ACV")) {
            d.touch(tab)
            look(tab)
        }
        d.touch("My ACV won")
        look("won list")

        assertEquals(emptyMap<String, List<String>>(), faults)
    }
}
