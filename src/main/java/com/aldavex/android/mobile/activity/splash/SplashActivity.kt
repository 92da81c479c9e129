/*
 * Entry screen that routes by session state. A logged-out user goes to LoginActivity. A logged-in
 * user triggers flag loading in SplashViewModel, and the view state it publishes drives
 * updateView, which opens ContainerActivity when flags are ready or logs out on error.
 */
package com.aldavex.android.mobile.activity.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.arch.dagger.BaseActivity
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.mobile.activities.login.LoginActivity
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity
import com.aldavex.android.mobile.databinding.ActivitySplashBinding
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.viewmodels.splash.SplashUIEvent
import com.aldavex.android.mobile.viewmodels.splash.SplashViewModel
import com.aldavex.android.mobile.viewmodels.splash.SplashViewState
import javax.inject.Inject

class SplashActivity : BaseActivity(){

    lateinit var view: ActivitySplashBinding
    internal lateinit var viewModel: SplashViewModel
    @Inject lateinit var sessionInfoProvider: SessionInfoProvider
    @Inject lateinit var featureFlagProvider: FeatureFlagProvider

    override fun getProgressBar(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        view = ActivitySplashBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        // Registered before checkLogin, so the state produced in response to InitFlags reaches
        // updateView.
        viewModel.viewState.observe(this, {state -> updateView(state)})
        setContentView(view.root)
        checkLogin()
    }

    private fun checkLogin() {
        if(sessionInfoProvider.isLoggedIn()){
            viewModel.onUIEvent(SplashUIEvent.InitFlags)
        }else{
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    internal fun updateView(state: SplashViewState){
        if(state.flagsReady){
            val intent = Intent(this, ContainerActivity::class.java)
            // The launching intent's data URI is forwarded, so a link that opened the splash
            // screen reaches ContainerActivity.
            intent.data = getIntent().data
            // CLEAR_TOP removes activities above an existing ContainerActivity in the task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        // Checked independently of flagsReady, so a state with both set both navigates and logs
        // out.
        if(state.error){
            sessionInfoProvider.logout()
        }
    }



}
