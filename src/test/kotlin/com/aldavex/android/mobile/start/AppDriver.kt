package com.aldavex.android.mobile.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import com.aldavex.android.mobile.R
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import standin.server.Store

/**
 * Runs the program as a dealer does, for the job tests: the application (started by Robolectric from
 * the manifest, with the stand-in server that TestACVApplication starts and seeds), the launcher
 * intent, sign-in, taps and typing; every screen that a screen starts is launched in turn, and one
 * that finishes gives the screen below it back, with its result.
 */
class AppDriver {

    val app = RuntimeEnvironment.getApplication()
    val store: Store get() = StandInServer.current.store
    private val screens = ArrayList<ActivityController<out Activity>>()

    init {
        // Paging posts to the main thread through a handler that androidx keeps across tests; this test's main looper gets a new one.
        ArchTaskExecutor.getInstance().setDelegate(DefaultTaskExecutor())
    }

    val screen: Activity get() = screens.last().get()

    /** Starts the program from its launcher intent, or from [intent]. */
    fun start(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): AppDriver {
        open(intent)
        return settle()
    }

    /** Starts the program and signs in through the login screen with a seeded account. */
    fun signIn(email: String, password: String): AppDriver {
        start()
        type(R.id.et_username, email)
        type(R.id.et_password, password)
        return tap(R.id.btn_login)
    }

    fun tap(id: Int): AppDriver = click(view(id))

    /** Taps the visible view (or its clickable parent) whose text or description is [text]. */
    fun tap(text: String): AppDriver = click(roots().firstNotNullOfOrNull { find(it, text) } ?: error("no \"$text\" on ${describe()}"))

    /** Taps the view [id] that sits beside [text], as a row's switch or button: in the nearest view around the text that holds one. */
    fun tap(text: String, id: Int): AppDriver {
        val label = roots().firstNotNullOfOrNull { find(it, text) } ?: error("no \"$text\" on ${describe()}")
        return click(generateSequence(label.parent as? View) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(id) })
    }

    fun type(id: Int, text: String): AppDriver {
        view<EditText>(id).setText(text)
        return settle()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> view(id: Int): T = roots().firstNotNullOfOrNull { it.findViewById<View>(id) } as T?
        ?: error("no view ${app.resources.getResourceEntryName(id)} on ${describe()}")

    /** The visible texts of the screen and of the dialog it shows. */
    fun texts(): List<String> = roots().flatMap { texts(it) }

    fun describe(): String = "${screen.javaClass.simpleName} ${texts()}"

    /** Prints the screen with its visible texts. */
    fun print(): AppDriver {
        println("Screen: ${screen.javaClass.name}")
        texts().forEach { println("  $it") }
        store.log.takeLast(10).forEach { println("  server: $it") }
        return this
    }

    /**
     * Runs the main looper and follows the screens until nothing has started, finished or reached
     * the server for [QUIET_MS].
     */
    fun settle(): AppDriver {
        val deadline = System.currentTimeMillis() + MAX_SETTLE_MS
        var quietSince = System.currentTimeMillis()
        var requests = store.log.size
        while (System.currentTimeMillis() - quietSince < QUIET_MS && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val next = shadowOf(app).nextStartedActivity
            val finished = screens.lastOrNull()?.takeIf { it.get().isFinishing }
            when {
                next != null -> open(next)
                finished != null -> close(finished)
                requests != store.log.size -> requests = store.log.size
                else -> { Thread.sleep(20); continue }
            }
            quietSince = System.currentTimeMillis()
        }
        return this
    }

    /** Settles until [done] holds (work off the network, such as a list's diffing, can outlast a quiet spell), or MAX_SETTLE_MS passed. */
    fun settleUntil(done: () -> Boolean): AppDriver {
        val deadline = System.currentTimeMillis() + MAX_SETTLE_MS
        while (!done() && System.currentTimeMillis() < deadline) settle()
        return this
    }

    private fun open(intent: Intent) {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            screens.reversed().forEach { it.pause().stop().destroy() }
            screens.clear()
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        screens.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()
        screens += Robolectric.buildActivity(type, intent).setup()
    }

    private fun close(finished: ActivityController<out Activity>) {
        screens.remove(finished)
        val result = shadowOf(finished.get())
        finished.pause().stop().destroy()
        screens.lastOrNull()?.let { below ->
            shadowOf(below.get()).receiveResult(finished.intent, result.resultCode, result.resultIntent)
            below.resume()
        }
    }

    /** Clicks the view, else the first view inside it that listens for clicks, else the nearest parent that does. */
    private fun click(view: View): AppDriver {
        val target = listener(view)
            ?: generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        (target ?: view).performClick()
        return settle()
    }

    private fun listener(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listener(view.getChildAt(it)) }
        else -> null
    }

    private fun roots(): List<View> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.window?.decorView, screen.window.decorView)

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text?.toString() == text -> view
        view.contentDescription?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text, view.hint).filter { !it.isNullOrBlank() }.map { it.toString() }
        else -> emptyList()
    }

    companion object {
        private const val QUIET_MS = 700L
        private const val MAX_SETTLE_MS = 20_000L

        val RILEY = "riley@riverside.example" to "river-side-1"
        val HARPER = "harper@hilltop.example" to "hill-top-2"
        val CASEY_EXPIRED = "casey@riverside.example" to "old-pass-3"
    }
}
