/*
 * Keeps a stack of ActivityController screens that follows the back stack. open pushes a set-up
 * activity for each started intent, and close removes a finishing one and hands its result to the
 * screen below. Every action (tap, type, back) ends in settle, which idles the main looper,
 * follows started and finishing screens, runs JobHost jobs and watches the server log until
 * nothing changes for QUIET_MS. Views are looked up across roots() in the order popup, dialog,
 * screen, so a lookup reaches what is drawn on top. The init block resets process-wide state
 * before the first screen opens.
 */
package com.aldavex.android.mobile.start

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.JobIntentService
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.login.LoginActivity
import com.aldavex.android.mobile.core.framework.JobHost
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer
import standin.server.Store

/**
 * Runs the program as a dealer does, for the job tests: the application (started by Robolectric from
 * the manifest, with the stand-in server that TestACVApplication starts and seeds), the launcher
 * intent, sign-in, taps and typing; every screen that a screen starts is launched in turn, and one
 * that finishes gives the screen below it back, with its result.
 */
class AppDriver {

    /**
     * The application Robolectric built for this test. store is read through to the server's
     * current store on every access, so it always shows the live rows.
     */
    val app = RuntimeEnvironment.getApplication()
    val store: Store get() = StandInServer.current.store
    /**
     * Ordered bottom to top; the last element is the screen in front.
     */
    internal val screens = ArrayList<ActivityController<out Activity>>()

    init {
        // JobIntentService keeps the JobScheduler of the first application it saw; each test's application has its own.
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Paging posts to the main thread through a handler that androidx keeps across tests; this test's main looper gets a new one.
        ArchTaskExecutor.getInstance().setDelegate(DefaultTaskExecutor())
        // The host's part: the device is online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    /**
     * Throws when no screen is open, for example before start.
     */
    val screen: Activity get() = screens.last().get()

    /** The intents of the screens opened so far, and those started for other apps. */
    val opened = ArrayList<Intent>()
    val hostIntents = ArrayList<Intent>()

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
        // The log length is noted before the tap, so only lines logged after it are searched for a
        // refused login.
        val asked = store.log.size
        // Until the login screen is left or the server refused the login (a reply may come after a quiet spell).
        return tap(R.id.btn_login).settleUntil {
            // For example, a legacylogin line ending in 401 stops the wait while the login screen
            // is still shown.
            screen !is LoginActivity || store.log.drop(asked).any { "api/legacylogin" in it && !it.endsWith("200") }
        }
    }

    /** Closes every screen still open, so their view models stop (for a test's end). */
    fun close() {
        // Screens are torn down from the top, so each one pauses, stops and is destroyed before
        // the one below it.
        screens.reversed().forEach { it.pause().stop().destroy() }
        screens.clear()
    }

    /** Signs [account] (Riley unless named) in with the navigation flag on in the store (Menu in place of New auction) and opens Menu. */
    fun openMenu(account: Pair<String, String> = RILEY): AppDriver {
        // The flag row must be seeded, because !! throws otherwise.
        store.row("feature_flags", "name", "enable_mobile_navigation_update_ui_mobile")!!.addProperty("enabled", true)
        signIn(account.first, account.second)
        return tap("Menu")
    }

    fun tap(id: Int): AppDriver = click(view(id))

    /** On the vehicle page: taps Bid and confirms the bid of the next increment in its dialog. */
    fun bid(): AppDriver {
        tap(R.id.mb_bid_button)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return this
    }

    /** Taps the visible view (or its clickable parent) whose text, hint of an empty field, or description is [text]. */
    fun tap(text: String): AppDriver = click(showing(text))

    /**
     * Touches the view as a finger does, for the layout walk: scrolls it onto the screen, then sends a
     * press and a release at its centre to the window, which hands them to whatever view is on top there.
     */
    fun touch(id: Int): AppDriver = touch(view<View>(id))

    fun touch(text: String): AppDriver = touch(showing(text))

    private fun touch(view: View): AppDriver {
        // The whole view is scrolled into sight and the looper idled, so the layout has moved
        // before the window position is read.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }.let { floatArrayOf(it[0] + view.width / 2f, it[1] + view.height / 2f) }
        val time = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            // Events go to the root rather than to the view, so whatever view covers the point
            // takes them. The looper idles after each event, so the press is handled before the
            // release.
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, it, at[0], at[1], 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        return settle()
    }

    /** Taps the view [id] that sits beside [text], as a row's switch or button: in the nearest view around the text that holds one. */
    fun tap(text: String, id: Int): AppDriver {
        val label = showing(text)
        // The search runs outward from the label's parent, so the nearest enclosing group that
        // holds an [id] view wins. That means the switch of the label's own row is found before
        // one further up.
        return click(generateSequence(label.parent as? View) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(id) })
    }

    /** The view [id] inside the list row (an item of a RecyclerView) that shows [text]. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> view(text: String, id: Int): T {
        val shown = showing(text)
        // The row is the ancestor whose parent is the RecyclerView, so [id] is looked up only
        // inside that one item.
        val row = generateSequence(shown) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }
        return row.findViewById<View>(id) as T? ?: error("no view ${app.resources.getResourceEntryName(id)} in the row of \"$text\"")
    }

    /** Types into the field as a dealer does: the field takes the focus, then the text. */
    fun type(id: Int, text: String): AppDriver {
        // setText runs after the focus is taken, and settle then runs whatever the field's
        // watchers posted.
        view<EditText>(id).apply { requestFocus() }.setText(text)
        return settle()
    }

    /** The view with [id] that is drawn on top: in the dialog first, then the one added last to the screen. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> view(id: Int): T = roots().firstNotNullOfOrNull { top(it, id) } as T?
        ?: error("no view ${app.resources.getResourceEntryName(id)} on ${describe()}")

    /**
     * Children are searched from last to first, each before its group, so the match drawn last,
     * which is on top, wins over earlier siblings and over the group itself.
     */
    private fun top(view: View, id: Int): View? =
        (view as? ViewGroup)?.let { group -> (group.childCount - 1 downTo 0).firstNotNullOfOrNull { top(group.getChildAt(it), id) } }
            ?: view.takeIf { it.id == id }

    /** The visible texts of the screen and of the dialog it shows. */
    fun texts(): List<String> = roots().flatMap { texts(it) }

    /** The titles of the auction rows on screen ("2017 Toyota Camry"), top to bottom. */
    fun titles(): List<String> = texts().filter { it.matches(Regex("\\d{4} \\w.*")) }

    /** Asserts the auction rows on screen once a list has settled on them (its diffing runs off the network). */
    fun assertTitles(expected: List<String>, shown: (List<String>) -> List<String> = { it }) {
        // The wait lasts up to MAX_SETTLE_MS. The assertion follows it, so a timeout fails with
        // the actual list in the message.
        settleUntil { shown(titles()) == expected }
        assertEquals(expected, shown(titles()))
    }

    fun describe(): String = "${screen.javaClass.simpleName} ${texts()}"

    /** Prints the screen with its visible texts. */
    fun print(): AppDriver {
        println("Screen: ${screen.javaClass.name}")
        texts().forEach { println("  $it") }
        // The last ten server log lines show which replies the screen has received.
        store.log.takeLast(10).forEach { println("  server: $it") }
        return this
    }

    /** Presses the screen's back and lets the program settle. */
    fun back(): AppDriver = screen.onBackPressed().let { settle() }

    /**
     * Runs the main looper, follows the screens and runs the enqueued jobs until nothing has started,
     * finished or reached the server for [QUIET_MS].
     */
    fun settle(): AppDriver = settle { false }

    private fun settle(done: AppDriver.() -> Boolean): AppDriver {
        // Caps this settle at MAX_SETTLE_MS, however busy the program stays.
        val deadline = System.currentTimeMillis() + MAX_SETTLE_MS
        var quietSince = System.currentTimeMillis()
        var requests = answered()
        // The loop runs while less than QUIET_MS has passed since the last change, the deadline is
        // not reached and done does not hold.
        while (System.currentTimeMillis() - quietSince < QUIET_MS && System.currentTimeMillis() < deadline && !done()) {
            // Each turn advances the looper's clock by 50 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val next = shadowOf(app).nextStartedActivity
            val finished = screens.lastOrNull()?.takeIf { it.get().isFinishing }
            when {
                next != null -> open(next)
                finished != null -> close(finished)
                JobHost.runNext() -> Unit
                requests != answered() -> requests = answered()
                else -> { Thread.sleep(20); continue }
            }
            // This is reached only after a change, because the idle branch continues past it. With
            // QUIET_MS at 700, about 700 ms of 20 ms idle turns ends the settle.
            quietSince = System.currentTimeMillis()
        }
        return this
    }

    /**
     * The requests the stand-in answered for this test's program: refused tokens are those of earlier
     * tests' programs, whose background work goes on, and PubNub's subscribe is a long poll that is
     * answered whenever a message comes.
     */
    private fun answered() = synchronized(store) { store.log.count { !it.endsWith("-> 401") && "/v2/subscribe/" !in it } }

    /**
     * Settles until [done] holds (checked at each turn of the looper, so a passing message is seen),
     * for a reply that comes after a quiet spell; at most MAX_SETTLE_MS more.
     */
    fun settleUntil(done: AppDriver.() -> Boolean): AppDriver {
        val deadline = System.currentTimeMillis() + MAX_SETTLE_MS
        // Each inner settle returns on done, on quiet, or at its own deadline, and the loop reruns
        // it until done holds or this outer deadline passes. An inner settle started just before
        // the outer deadline can still run its own full MAX_SETTLE_MS.
        while (!done() && System.currentTimeMillis() < deadline) settle(done)
        return this
    }

    /** Lets [time] of the program's clock pass (its delayed tasks run), then settles. */
    fun elapse(time: Duration): AppDriver {
        // This advances the looper's clock rather than sleeping, so posts delayed by [time] run at
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(time)
        return settle()
    }

    private fun open(intent: Intent) {
        // An intent for another app (web page, dialer...) is left to the host, kept in hostIntents.
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: return run { hostIntents += intent }
        opened += intent
        // A clear-task intent destroys every open screen, top first, so the new one becomes the
        // only screen.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            screens.reversed().forEach { it.pause().stop().destroy() }
            screens.clear()
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        // The screen below is paused unless it is already finishing, in which case a later settle
        // turn closes it.
        screens.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()
        // setup takes the activity through create, start, postCreate, resume and visible before it
        // joins the stack.
        screens += Robolectric.buildActivity(type, intent).setup()
    }

    private fun close(finished: ActivityController<out Activity>) {
        screens.remove(finished)
        // The result code and result intent are read from the finished screen's shadow.
        val result = shadowOf(finished.get())
        finished.pause().stop().destroy()
        screens.lastOrNull()?.let { below ->
            // Only a screen started for a result hands one back.
            try {
                // receiveResult matches the finished screen's intent against the requests the
                // screen below started for a result.
                shadowOf(below.get()).receiveResult(finished.intent, result.resultCode, result.resultIntent)
            } catch (notForResult: NullPointerException) {
                // Only the no-match exception is swallowed; any other NullPointerException is
                // rethrown.
                if (notForResult.message?.startsWith("No intent matches") != true) throw notForResult
            }
            // The screen below resumes whether or not it received a result.
            below.resume()
        }
    }

    /**
     * Clicks the view, else the first view inside it that listens for clicks, else the list row it is in,
     * else the nearest parent that listens.
     */
    private fun click(view: View): AppDriver {
        // This pairs each view on the way up with its parent. The first pair whose parent is an
        // AdapterView gives the row that holds the view.
        val row = generateSequence(view) { it.parent as? View }.zipWithNext().firstOrNull { it.second is AdapterView<*> }
        // A list row is clicked through performItemClick only when nothing at or under the view
        // has a click listener. Item clicks are delivered by the list, not by a view listener.
        if (listener(view) == null && row != null) {
            val list = row.second as AdapterView<*>
            val position = list.getPositionForView(row.first)
            list.performItemClick(row.first, position, list.getItemIdAtPosition(position))
            return settle()
        }
        val target = listener(view)
            ?: generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        (target ?: view).performClick()
        return settle()
    }

    /**
     * The search is depth first with children in order, so the first listening descendant in
     * layout order is chosen.
     */
    private fun listener(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listener(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Order matters because every lookup takes the first root with a match: a showing popup comes
     * before the dialog, and the dialog before the screen.
     */
    internal fun roots(): List<View> = listOfNotNull(
        shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView,
        // The dialog on top: the last one shown that still shows (one under a closed dialog is seen again).
        ShadowDialog.getShownDialogs().lastOrNull(Dialog::isShowing)?.window?.decorView, screen.window.decorView,
    )

    /** The visible view whose text, hint of an empty field, or description is [text]: on top first (a popup, the dialog), then the screen. */
    private fun showing(text: String): View = roots().firstNotNullOfOrNull { find(it, text) } ?: error("no \"$text\" on ${describe()}")

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        // A TextView matches on its text, or on its hint only while its text is empty. Hidden
        // views and their subtrees are skipped by the first branch.
        view is TextView && (view.text?.toString() == text || view.text.isNullOrEmpty() && view.hint?.toString() == text) -> view
        view.contentDescription?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Both the text and the hint of a TextView are collected, so a filled field lists its hint
        // as well.
        view is TextView -> listOf(view.text, view.hint).filter { !it.isNullOrBlank() }.map { it.toString() }
        else -> emptyList()
    }

    companion object {
        /**
         * QUIET_MS ends a settle after that long without a change. MAX_SETTLE_MS caps a single
         * settle and the outer wait of settleUntil.
         */
        private const val QUIET_MS = 700L
        private const val MAX_SETTLE_MS = 20_000L

        /**
         * Seeded accounts, each an email paired with its password.
         */
        val RILEY = "riley@riverside.example" to "river-side-1"
        val HARPER = "harper@hilltop.example" to "hill-top-2"
        val CASEY_EXPIRED = "casey@riverside.example" to "old-pass-3"
    }
}
