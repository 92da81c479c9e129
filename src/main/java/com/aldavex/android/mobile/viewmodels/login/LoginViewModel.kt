/*
 * Drives the login screen: UI events come in through handleUIEvent and go out as view-state
 * updates, one-shot messages and navigation targets. A login attempt is checked locally for email
 * format and an empty password, and only a passing pair reaches loginUseCase.login. When login
 * completes, feature flags are initialized and LoginSuccess is emitted whether or not that step
 * fails. A password-reset result is held in showResetMessage until the activity next resumes, when
 * the notice is shown once.
 */
package com.aldavex.android.mobile.viewmodels.login

import android.graphics.Rect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.isEmailValid
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.featureflag.FeatureFlagError
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.messaging.NotificationsService
import com.aldavex.android.mobile.usecase.repositories.login.LoginProvider
import com.aldavex.android.remote.interceptor.PasswordExpired

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.Calendar

import timber.log.Timber

class LoginViewModel(
    private val analytics: SendAnalyticsEventsUseCase,
    private val loginUseCase: LoginProvider,
    private val notificationsService: NotificationsService,
    private val threadProvider: ThreadProvider,
    private val platformResources: PlatformResources,
    private val errorReporter: ErrorReportingProvider,
    private val session: SessionInfoProvider,
    private val featureFlagProvider: FeatureFlagProvider
): SingleViewStateBaseViewModel<LoginViewState, LoginUIEvent>() {
    /**
     * Backing field for navigator; only this class writes it, while observers get the read-only
     * LiveData.
     */
    private val _navigator = MutableLiveData<LoginNavigator>()
    val navigator: LiveData<LoginNavigator>
        get() = _navigator

    private val errorDrawable = platformResources.getDrawable(com.aldavex.android.mobile.R.drawable.warning_triangle)

    /**
     * Set by PasswordResetResult and read by the next OnActivityPostResume, so the reset notice
     * waits until the screen is back in front.
     */
    private var showResetMessage  = false

    init {
        val errorIconSize = platformResources.getDimension(com.aldavex.android.mobile.R.dimen.error_indicator_icon_size).toInt()
        errorDrawable.bounds = Rect(0, 0, errorIconSize, errorIconSize)

        val copyrightString = platformResources.getString(com.aldavex.android.mobile.R.string.copyright)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString()
        // Seeds the state that every later update copies; login dereferences it with !!, so it
        // must be set before any event arrives.
        _viewState.value = LoginViewState(
            copyRightString = String.format(copyrightString, currentYear),
            isLoading = false
        )
    }

    /**
     * Each branch returns at once; the network work started by AttemptLogin finishes later through
     * the subscription in login.
     */
    override fun handleUIEvent(event: LoginUIEvent) {
        when (event) {
            is LoginUIEvent.AppOpened -> analytics.trackEvent(AnalyticsEvent.AppOpened(true, notificationsService.areNotificationEnabled()))
            is LoginUIEvent.AttemptLogin -> {
                // The click is tracked with the email before validation, so attempts that fail the
                // local checks are still counted.
                analytics.trackEvent(AnalyticsEvent.LoginClicked(event.email))

                //we check input for errors
                attemptLogin(event)
            }
            is LoginUIEvent.ForgotPassword -> _navigator.postValue(LoginNavigator.ForgotPassword(event.email))
            is LoginUIEvent.SignUp -> _navigator.postValue(LoginNavigator.SignUp)
            is LoginUIEvent.PasswordResetResult -> showResetMessage = event.showResetMessage
            is LoginUIEvent.OnActivityPostResume -> {
                // Shown only once: the flag is cleared right after posting, so later resumes stay
                // silent until another PasswordResetResult sets it.
                if (showResetMessage) {
                    _message.postValue(Message.Error(platformResources.getString(com.aldavex.android.mobile.R.string.email_sent_message)))
                    showResetMessage = false
                }
            }
        }
    }

    /**
     * Checks input before any network call. An invalid email with an empty password gives a
     * message plus both field errors. An invalid email alone sets only emailError, and an empty
     * password alone sets only passwordError; the other field keeps its previous error. Only a
     * valid email with a non-empty password reaches login.
     */
    private fun attemptLogin(loginEvent: LoginUIEvent.AttemptLogin) {
        val email = loginEvent.email.isEmailValid()
        if (!email){
            if (loginEvent.password.isEmpty()){
                _message.value = Message.Error(platformResources.getString(com.aldavex.android.mobile.R.string.error_login_credentials))
                _viewState.value = _viewState.value?.copy(
                    emailError = platformResources.getString(com.aldavex.android.mobile.R.string.error_invalid_email),
                    passwordError = platformResources.getString(com.aldavex.android.mobile.R.string.error_empty_password)
                )
            }
            else{
                _viewState.value = _viewState.value?.copy(emailError = platformResources.getString(com.aldavex.android.mobile.R.string.error_invalid_email))
            }
        }
        else if (loginEvent.password.isEmpty()){
            _viewState.value = _viewState.value?.copy(
                passwordError = platformResources.getString(com.aldavex.android.mobile.R.string.error_empty_password)
            )
        }
        else{
            login(loginEvent)
        }
    }

    private fun login(loginEvent: LoginUIEvent.AttemptLogin) {
        // Both field errors are cleared because the input just passed validation; !! relies on the
        // state seeded in init.
        _viewState.value = _viewState.value!!.copy(isLoading = true, emailError = null, passwordError = null)

        // The subscription is added to compositeDisposable. On success, feature flags are
        // initialized and LoginSuccess follows either way. A flag failure is reported, falling
        // back to text naming session.userId when localizedMessage is null, and only that path
        // sets isLoading back to false.
        compositeDisposable += loginUseCase.login(loginEvent.email, loginEvent.password)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onComplete = {
                    featureFlagProvider
                        .initializeFeatureFlags()
                        .applyIOtoUISchedulers(threadProvider)
                        .subscribeBy(onError = {
                            errorReporter.reportError(FeatureFlagError(it.localizedMessage ?: "Unable to fetch feature flags for user: ${session.userId}"))
                            _viewState.value = _viewState.value!!.copy(isLoading = false)
                            _navigator.value = LoginNavigator.LoginSuccess
                        }, onComplete = {
                            _navigator.value = LoginNavigator.LoginSuccess
                        })
                },
                onError = {
                    Timber.e(it)
                    analytics.trackEvent(AnalyticsEvent.LoginFailed(loginEvent.email, it.localizedMessage))
                    if (it is PasswordExpired){
                        // An expired password gets its own path: the error's token is kept in
                        // state as expiredToken, and the user is sent to ResetPassword instead of
                        // seeing a message.
                        _viewState.postValue(_viewState.value!!.copy(
                            isLoading = false,
                            expiredToken = it.token,
                        ))
                        _navigator.postValue(LoginNavigator.ResetPassword)
                    }
                    else {
                        // Any other failure stops loading and shows the error text.
                        _viewState.postValue(
                            _viewState.value!!.copy(isLoading = false)
                        )
                        // A null or blank message both fall back to error_unknown; for example, a
                        // message of "  " shows error_unknown, while "Timeout" is shown as is.
                        _message.postValue(
                            Message
                                .Error(it.message?.let { m -> if (m.isBlank()) platformResources.getString(com.aldavex.android.mobile.R.string.error_unknown) else m }
                                    ?: platformResources.getString(com.aldavex.android.mobile.R.string.error_unknown)
                                )
                        )
                    }
                }
            )
    }
}
