/*
 * Shows one settings screen, chosen by a group id passed in the launching intent. The companion's
 * start method builds that intent, onCreate maps the id to a fragment and puts it in the
 * container, and a missing id ends in an exception.
 */
package com.aldavex.android.mobile.activity.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.acvWebView.AcvWebViewFragment
import com.aldavex.android.mobile.fragments.AccountRepFragment
import com.aldavex.android.mobile.fragments.RegistrationDocumentsFragment
import com.aldavex.android.mobile.fragments.SmsOptInFragment
import com.aldavex.android.mobile.fragments.settings.SettingsFragment
import dagger.android.support.DaggerFragment

class SettingsContainerActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.settings_group_container_activity)

        val bundle: Bundle? = intent.extras
        val id = bundle?.getString(SETTING_GROUP_ID)
        if (bundle != null && id != null) {

            // Four ids map to dedicated fragments, and privacy_policy_id opens a web view of the
            // privacy policy page. Any other id, for example "notifications", goes to
            // SettingsFragment.newInstance with that same id.
            val fragment : DaggerFragment = when (id) {
                "privacy_policy_id" -> AcvWebViewFragment.newInstance("https://www.privacy-host.example/privacy-policy")
                "my_account_rep" -> AccountRepFragment()
                "dealer_docs" -> RegistrationDocumentsFragment()
                "sms_opt_in_id" -> SmsOptInFragment()
                else -> SettingsFragment.newInstance(id)
            }

            // commitNow attaches the fragment before onCreate returns. replace swaps out any
            // fragment already in the container, including one restored after recreation.
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNow()
        } else {
            throw Exception("SettingsContainerActivity: Setting Group Id not provided")
        }
    }


    companion object {
        const val SETTING_GROUP_ID = "settingGroupId"
        /**
         * Launches this activity from any context, with the given id stored under
         * SETTING_GROUP_ID.
         */
        fun start(settingGroupId: String, context: Context){
            val startIntent = Intent(context, SettingsContainerActivity::class.java)
            startIntent.putExtra(SETTING_GROUP_ID, settingGroupId)
            context.startActivity(startIntent)
        }
    }
}
