/*
 * Hosts the screen for one menu option, chosen by the option key sent in the launching Intent.
 * launch stores MenuOptionTypes.key under KEY_OPTION_TYPE, onCreate reads it back on first
 * creation, and navigateTo puts the matching fragment into the container.
 */
package com.aldavex.android.mobile.menu.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.fragments.newauctioncreation.NewAuctionCreationFragment
import com.aldavex.android.mobile.menu.view.home.MenuOptionTypes

class MenuOptionActivity : AppCompatActivity() {
    companion object {
        const val KEY_OPTION_TYPE = "key_option_type"

        @JvmStatic
        fun launch(optionType: MenuOptionTypes, activity: Activity) {
            val intent = Intent(activity, MenuOptionActivity::class.java)
            intent.putExtra(KEY_OPTION_TYPE, optionType.key)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setContentView, since window features cannot be requested once
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.menu_option_activity)
        // Runs on first creation only; after a configuration change the restored fragment is kept.
        if (savedInstanceState == null) intent?.let {
            // A missing extra becomes an empty string, which matches no option type, so the
            // container stays empty.
            val optionType =
                it.extras?.getString(KEY_OPTION_TYPE)
                    ?: ""

            navigateTo(optionType)
        }
        // The dispatcher runs the most recently added enabled callback first, and this one stays
        // enabled, so back finishes the activity.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
    }

    private fun navigateTo(optionType: String) {
        if (optionType == MenuOptionTypes.NEW_AUCTION.key) {
            startFragment(NewAuctionCreationFragment())
        }
    }

    /**
     * Replaces whatever R.id.container holds and records the change on the back stack under the
     * tag, which is null by default. The four animations are enter, exit, pop-enter and pop-exit,
     * in that order.
     */
    private fun startFragment(
        fragment: Fragment,
        tag: String? = null,
    ) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()

        transaction
            .setCustomAnimations(
                R.anim.animate_right_to_left,
                R.anim.animate_left_to_right,
                R.anim.animate_right_to_left,
                R.anim.animate_left_to_right,
            )
            .replace(R.id.container, fragment)
            .addToBackStack(tag)
            .commit()
    }
}
