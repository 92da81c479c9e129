/*
 * Hosts the menu settings screens as a stack of fragments in a single container. launch puts a
 * title and an option key into the intent, and onCreate turns them into a MenuSettingsFragment
 * with this activity as its navigation listener. That fragment calls navigateTo, which pushes
 * further fragments or opens the account activity. Every push goes onto the back stack. System
 * back and the fragment's title-bar back both end in finish, which pops entries until only one
 * remains.
 */
package com.aldavex.android.mobile.menu.view.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.account.myAccount.view.MyAccountActivity
import com.aldavex.android.mobile.databinding.MenuSettingsActivityBinding
import com.aldavex.android.mobile.fragments.RegistrationDocumentsFragment
import com.aldavex.android.mobile.fragments.SmsOptInFragment
import com.aldavex.android.mobile.fragments.settings.SettingsFragment
import com.aldavex.android.mobile.menu.view.home.MenuOptionTypes
import com.aldavex.android.mobile.menu.viewmodel.settings.MenuSettingsTypes

class MenuSettingsActivity : AppCompatActivity(), NavigationListener {

    private lateinit var view: MenuSettingsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView is called.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        view = MenuSettingsActivityBinding.inflate(layoutInflater)
        setContentView(view.root)
        // This replaces the default back behaviour, so every back press goes through the
        // overridden finish below.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Missing extras become empty strings, so on first creation a fragment is always started
        // whenever an intent is present.
        if (savedInstanceState == null) intent?.let {
            startFragment(
                MenuSettingsFragment.createInstance(
                    it.extras?.getString(KEY_TITLE) ?: "",
                    it.extras?.getString(KEY_SETTINGS_OPTION) ?: "",
                    this
                )
            )
        }

    }

    /**
     * MY_ACCOUNT starts a separate activity and leaves the fragment stack unchanged. Any other
     * type does nothing.
     */
    override fun navigateTo(settingOption: MenuSettingsTypes) {
        when (settingOption) {
            MenuSettingsTypes.NOTIFICATIONS_SETTINGS -> {
                startFragment(SettingsFragment.newInstance(NOTIFICATIONS_GROUP_ID))
            }
            MenuSettingsTypes.PROXY_BID_SETTINGS -> {
                startFragment(SettingsFragment.newInstance(PROXY_BID_GROUP_ID))
            }
            MenuSettingsTypes.SMS_SETTINGS -> {
                startFragment(SmsOptInFragment())
            }
            MenuSettingsTypes.MY_ACCOUNT -> {
                MyAccountActivity.launch(this)
            }
            MenuSettingsTypes.REGISTRATION_DOCUMENTS -> {
                startFragment(RegistrationDocumentsFragment())
            }
            else -> Unit
        }
    }

    // Pops back through the fragment stack and only closes the activity on the first fragment
    override fun finish() {
        // For example, the first menu list is entry 1 and opening notifications makes it 2, so
        // back pops to the list; at 1, or 0, the activity closes.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            super.finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * The four animations are enter, exit, popEnter and popExit, in that order. replace swaps out
     * the current fragment, and addToBackStack lets popBackStack in finish restore it. Tag
     * defaults to null.
     */
    private fun startFragment(fragment: Fragment, tag: String? = null) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.animate_right_to_left,
                R.anim.animate_left_to_right,
                R.anim.animate_right_to_left,
                R.anim.animate_left_to_right
            )
            replace(R.id.container, fragment)
            addToBackStack(tag)
        }.commit()
    }

    companion object {
        /**
         * onCreate reads these same keys back from the intent before passing the values to the
         * fragment.
         */
        const val KEY_TITLE = "key_title"
        const val KEY_SETTINGS_OPTION = "key_settings_option"
        /**
         * These group ids are what navigateTo passes to SettingsFragment.newInstance.
         */
        const val NOTIFICATIONS_GROUP_ID = "notifications"
        const val PROXY_BID_GROUP_ID = "proxy_bids"

        /**
         * The option is stored as its key string, which is what the fragment and its view model
         * receive.
         */
        @JvmStatic
        fun launch(title: String, optionType: MenuOptionTypes, activity: Activity) {
            val intent = Intent(activity, MenuSettingsActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_SETTINGS_OPTION, optionType.key)
            activity.startActivity(intent)
        }
    }
}
