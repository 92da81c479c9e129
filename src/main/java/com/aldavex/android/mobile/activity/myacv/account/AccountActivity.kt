/*
 * Shows a title bar with a back button above one settings fragment, and launch starts it from any
 * context. onCreate inflates the view binding and sets the title. The back button goes through the
 * back-press dispatcher.
 */
package com.aldavex.android.mobile.activity.myacv.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ActivityAccountBinding
import com.aldavex.android.mobile.fragments.settings.UserSettingsFragment

import dagger.android.support.DaggerAppCompatActivity

/**
 * The user's account settings: hosts the settings list (UserSettingsFragment), from which each
 * settings group, the user's own account, password reset and logout are reached.
 */
class AccountActivity : DaggerAppCompatActivity() {

    private lateinit var binding: ActivityAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is set, so this call comes ahead of
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleText.setText(R.string.account_settings)
        binding.backButton.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks handle the press,
            // just as they would for the system back key.
            onBackPressedDispatcher.onBackPressed()
        }

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, UserSettingsFragment())
                .commit()
        }
    }

    companion object {
        /**
         * A null context (a fragment that is no longer attached) opens nothing.
         */
        @JvmStatic
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, AccountActivity::class.java))
        }
    }
}
