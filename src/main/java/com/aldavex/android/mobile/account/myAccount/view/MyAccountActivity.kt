/*
 * Account screen that shows the user's email and lets them start account deletion. onCreate builds
 * the view, gets MyAccountViewModel through the injected factory and starts observing its
 * viewState before sending Init, so the state that Init produces is rendered. Tapping delete
 * reports an analytics event through the view model, then swaps FeedbackFragment into
 * fl_container. Once a state reports deactivationRequested, the delete button turns grey and stops
 * accepting taps.
 */
package com.aldavex.android.mobile.account.myAccount.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.core.util.ResourceUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.account.myAccount.viewModel.MyAccountUIEvent
import com.aldavex.android.mobile.account.myAccount.viewModel.MyAccountViewModel
import com.aldavex.android.mobile.account.offboarding.feedback.view.FeedbackFragment
import com.aldavex.android.mobile.databinding.ActivityMyAccountBinding

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class MyAccountActivity: DaggerAppCompatActivity() {

    companion object {

        fun launch(
            context: Context
        ) {
            val intent = Intent(context, MyAccountActivity::class.java)
            context.startActivity(intent)
        }
    }

    @Inject lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var view: ActivityMyAccountBinding
    private lateinit var viewModel: MyAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This has to run before setContentView, because window features cannot be requested after
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        view = ActivityMyAccountBinding.inflate(layoutInflater)
        setContentView(view.root)

        view.titleBar.setBackClick {
            onBackPressed()
            finish()
        }

        // viewModelFactory is already set here, because DaggerAppCompatActivity injects during
        // super.onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory)[MyAccountViewModel::class.java]

        updateState()

        viewModel.onUIEvent(MyAccountUIEvent.Init)

        view.tvDeleteButton.setOnClickListener {
            viewModel.onUIEvent(MyAccountUIEvent.SendMixpanelEvent)

            // commitNow applies the replacement synchronously, and the class's simple name serves
            // as the fragment tag.
            supportFragmentManager.beginTransaction().replace(
                R.id.fl_container, FeedbackFragment(), FeedbackFragment::class.simpleName
            ).commitNow()
        }
    }

    private fun updateState() {
        viewModel.viewState.observe(this) {
            view.tvEmail.text = it.email

            // There is no else branch, so a later state with the flag false leaves the button grey
            // and unclickable.
            if (it.deactivationRequested) {
                view.tvDeleteButton.setTextColor(
                    ResourceUtils.getColor(context = this, id = R.color.grey)
                )
                view.tvDeleteButton.isClickable = false
            }
        }
    }
}
