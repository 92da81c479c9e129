package com.aldavex.android.mobile.start

import android.app.Activity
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
import org.junit.Assert.assertEquals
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

    private fun launch(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun start(): Activity {
        var screen = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity ?: break
            screen = launch(next)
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
}
