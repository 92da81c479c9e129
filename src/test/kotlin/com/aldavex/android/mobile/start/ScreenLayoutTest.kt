package com.aldavex.android.mobile.start

import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenLayoutTest {

    private val d = AppDriver()

    private fun look(name: String) {
        val roots = d.roots()
        println("=== $name: ${d.screen.javaClass.simpleName}")
        ScreenCheck.dump(roots)
        ScreenCheck.faults(roots).forEach { println("  FAULT $it") }
        ScreenCheck.picture(roots.first(), name)
    }

    @Test
    fun explore() {
        d.start(); look("01-login")
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second)
        d.settleUntil { d.texts().contains("2017 Toyota Camry") }
        look("02-buying")
        for ((i, tab) in listOf("Selling", "New auction", "Notifications", "My ACV").withIndex()) {
            d.touch(tab); look("03-tab$i-$tab")
        }
        d.touch("Buying"); d.settleUntil { d.texts().contains("2017 Toyota Camry") }
        d.touch("2017 Toyota Camry"); look("04-vehicle")
    }
}
