/*
 * Shows a developer screen whose fixed list of titled actions becomes a column of buttons, built
 * once in onCreate. Most actions open a fragment in the shared fragment container through
 * makeWorkspace, which adds it to the back stack and makes the container visible. The other
 * actions push queued analytics events, start the arbitration claim activity or throw. Back
 * presses pop the fragment stack first, then hide the container once the stack is empty, and
 * finish the activity only when the container is already hidden.
 */
package com.aldavex.android.mobile.devtools

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.aldavex.android.analytics.Analytics
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.arbitrations.ArbitrationClaimActivity
import com.aldavex.android.mobile.databinding.ActivityTestBinding
import com.aldavex.android.mobile.devtools.notificationsviewer.NotificationsViewerFragment
import com.aldavex.android.mobile.devtools.usermanagement.view.UserManagementFragment
import com.aldavex.android.mobile.fragments.devtools.OpenAuctionFragment
import com.aldavex.android.mobile.fragments.playground.DesignPlayground
import com.aldavex.android.mobile.fragments.playground.PlaygroundFragment

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class DevToolsActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: ActivityTestBinding

    /**
     * Pairs a button label with the action to run on click; createButton turns each one into a
     * view.
     */
    data class ButtonOption(val title: String, val clickListener: () -> Unit)

    /**
     * Buttons appear in this order, since onCreate adds them in list order; the lambdas run only
     * on click, after onCreate has injected analytics.
     */
    private val listOfButtons = listOf(
        ButtonOption("Upload To mixpanel") {
            analytics.pushQueuedEvents()
        },
        ButtonOption("Random Dev Tools Playground") {
            makeWorkspace(PlaygroundFragment())
        },
        ButtonOption("Design Playground") {
            makeWorkspace(DesignPlayground())
        },
        ButtonOption("Open Auction by Id") {
            makeWorkspace(OpenAuctionFragment())
        },
        ButtonOption("Crash!") {
            // The exception escapes the click listener uncaught, so the app crashes.
            throw Exception()
        },
        ButtonOption("Arbitration Claims") {
            val intent = Intent(this, ArbitrationClaimActivity::class.java)
            startActivity(intent)
        },
        ButtonOption("Notifications Viewer") {
            makeWorkspace(NotificationsViewerFragment())
        },
        ButtonOption("User Management") {
            makeWorkspace(UserManagementFragment())
        },
    )

    /**
     * Enabled from the start, it handles three cases in order: pop a back stack entry, hide a
     * visible container, or finish. Example: after opening one playground, the first back pops it,
     * the second hides the container and the third closes the screen.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (supportFragmentManager.backStackEntryCount == 0) {
                if (findViewById<View>(R.id.fragmentContainer).visibility == View.GONE) {
                    finish()
                } else {
                    findViewById<View>(R.id.fragmentContainer).visibility = View.GONE
                }
            } else {
                // Runs synchronously but leaves the container visibility unchanged, so an empty
                // but visible container needs one more back press.
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, callback)

        listOfButtons.forEach {
            binding.buttonContainer.addView(createButton(it))
        }
    }

    private fun createButton(buttonOption: ButtonOption): Button {
        val button = Button(this)
        button.text = buttonOption.title
        button.setOnClickListener {
            buttonOption.clickListener.invoke()
        }
        button.setBackgroundResource(R.drawable.secondary_button_bg)
        button.textSize = 18f
        button.setTextColor(Color.WHITE)
        // Each button fills the container's width; the margins are raw pixels, not dp.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(10, 10, 10, 10)
        button.layoutParams = params
        return button
    }

    /**
     * Adds the fragment on top of any already shown instead of replacing it, and records a back
     * stack entry so back can pop it.
     */
    private fun makeWorkspace(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
        // The container is shown at once, although commit() applies the transaction later.
        findViewById<View>(R.id.fragmentContainer).visibility = View.VISIBLE
    }
}
