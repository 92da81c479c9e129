/*
 * Runs the login screen. It inflates the binding, gets LoginViewModel from the injected factory
 * and turns every user action into a LoginUIEvent for the view model. The triggers are the
 * keyboard's Enter or Done, button taps, forgot password, sign-up, activity results and
 * post-resume. The view model answers through three observed streams: view state redrawn onto the
 * fields and button, navigator events that open other screens, and messages, of which only errors
 * are shown. setupViewModel must run before AppOpened is sent and before setupUI, because both use
 * the lateinit viewModel.
 */
package com.aldavex.android.mobile.activities.login

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.core.util.SnackbarUtil
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.PasswordActivity
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity
import com.aldavex.android.mobile.acvWebView.startAcvWebViewActivity
import com.aldavex.android.mobile.acvWebView.startWebViewActivity
import com.aldavex.android.mobile.databinding.ActivityLoginBinding
import com.aldavex.android.mobile.viewmodels.login.LoginNavigator
import com.aldavex.android.mobile.viewmodels.login.LoginUIEvent
import com.aldavex.android.mobile.viewmodels.login.LoginViewModel
import com.aldavex.android.mobile.viewmodels.login.LoginViewState
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class LoginActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    lateinit var viewModel: LoginViewModel
    lateinit var view: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature has to be requested before setContentView, or the platform rejects
        // it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        view = ActivityLoginBinding.inflate(layoutInflater)
        setupViewModel()
        // Observers are already attached here, but LiveData only delivers once the activity is
        // started, so any state this event produces reaches updateView after onCreate returns.
        viewModel.onUIEvent(LoginUIEvent.AppOpened)
        setContentView(view.root)
        setupUI()
    }

    private fun setupViewModel() {
        // DaggerAppCompatActivity injects viewModelFactory during super.onCreate, so the factory
        // is ready here; the provider is scoped to this activity, so the same LoginViewModel
        // survives configuration changes.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        viewModel.viewState.observe(this) { newState ->
            updateView(newState)
        }

        viewModel.navigator.observe(this) { navigator ->
            navigate(navigator)
        }
        viewModel.message.observe(this) { message ->
            handleMessage(message)
        }
    }

    private fun setupUI() {
        // Enter or Done on the username field only moves focus to the password field and consumes
        // the event; any other action returns false so default handling continues.
        view.etUsername.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                view.etPassword.requestFocus()
                true
            } else false
        }

        // The same trigger on the password field submits the form and then hides the soft keyboard
        // using the field's window token.
        view.etPassword.setOnEditorActionListener { v, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                attemptLogin()
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    v.windowToken,
                    0
                )
                true
            } else false
        }

        // Hides the keyboard before submitting so any error snackbar or field errors are not
        // covered.
        view.btnLogin.setButtonOnClickListener {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                it.windowToken,
                0
            )
            attemptLogin()
        }
        view.btnForgotPass.setOnClickListener {
            // Sends the current username text, which navigate later passes to the password screen
            // under the EMAIL extra.
            viewModel.onUIEvent(LoginUIEvent.ForgotPassword(view.etUsername.text.toString()))
        }

        view.btnSignup.setOnClickListener {
            viewModel.onUIEvent(LoginUIEvent.SignUp)
        }
    }

    companion object {
        /**
         * Request code used to recognise the return from the password screen in onActivityResult.
         */
        const val REQUEST_RESET_PASSWORD = 11
        const val EMAIL = "email"
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result code gives false, so a cancelled reset
        // (RESULT_CANCELED) is still reported, as PasswordResetResult(false).
        val isResetSuccess = requestCode == REQUEST_RESET_PASSWORD && resultCode == RESULT_OK
        viewModel.onUIEvent(LoginUIEvent.PasswordResetResult(isResetSuccess))
    }

    override fun onPostResume() {
        super.onPostResume()
        viewModel.onUIEvent(LoginUIEvent.OnActivityPostResume)
    }

    private fun handleMessage(message: Message) {
        // Only Message.Error is shown, as an error snackbar anchored to clErrorAnchor; every other
        // message kind is ignored.
        when (message) {
            is Message.Error -> {
                SnackbarUtil.getErrorSnackbar(message.message, view.clErrorAnchor).show()
            }
            else -> {

            }
        }
    }

    private fun attemptLogin() {
        // Passes the raw text of both fields, without trimming, plus the activity itself.
        viewModel.onUIEvent(
            LoginUIEvent.AttemptLogin(
                view.etUsername.text.toString(),
                view.etPassword.text.toString(),
                this
            )
        )
    }

    /**
     * Each emission rewrites all four views, so a state with null errors clears earlier field
     * errors.
     */
    private fun updateView(viewState: LoginViewState) {
        view.tvCopyText.text = viewState.copyRightString
        view.btnLogin.setIsLoading(viewState.isLoading)
        view.etPasswordLayout.error = viewState.passwordError
        view.etUsernameLayout.error = viewState.emailError
    }

    private fun navigate(state: LoginNavigator) {
        when (state) {
            is LoginNavigator.LoginSuccess -> {
                val intent = Intent(this, ContainerActivity::class.java)
                startActivity(intent)
                // Finishing removes the login screen, so Back from the container does not return
                // here.
                finish()
            }

            is LoginNavigator.ForgotPassword -> {
                val i = Intent(this, PasswordActivity::class.java)
                i.putExtra(EMAIL, state.email)
                // The outcome comes back through onActivityResult as a PasswordResetResult event.
                startActivityForResult(i, REQUEST_RESET_PASSWORD)
                overridePendingTransition(
                    R.anim.animate_right_to_left,
                    R.anim.animate_right_to_left_out
                )
            }

            is LoginNavigator.SignUp -> {
                startAcvWebViewActivity(
                    this,
                    "https://app.vehicle-market.example/registration",
                    getString(R.string.cd_sign_up)
                )
            }

            is LoginNavigator.ResetPassword -> {
                view.etPassword.text?.clear()
                // The route formats the current state's expiredToken into password_reset_path; if
                // the view state has no value yet, route is null and nothing is opened.
                val route = viewModel.viewState.value?.run {
                    "${getString(
                        R.string.password_reset_path, expiredToken
                    )}"
                }
                route?.let {
                    // PasswordResetActivity is given as the target class, so the web page closes
                    // itself on reaching the login address.
                    startWebViewActivity(
                        this,
                        "https://app.vehicle-market.example/$it",
                        getString(R.string.password_reset_title),
                        PasswordResetActivity::class.java
                    )
                }
            }
        }
    }
}
