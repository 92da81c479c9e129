/*
 * Turns menu home screen actions into view state, navigation, analytics and confirmation messages.
 * handleUIEvent fills the single MenuHomeViewState on setup, emits the privacy policy item on
 * _navigation, or posts a confirmation message for reset and logout. The confirm and deny handlers
 * then receive that originating event and act on it. Password reset runs as an Rx call added to
 * compositeDisposable, scheduled through the thread provider, and its outcome is reported through
 * _message.
 */
package com.aldavex.android.mobile.menu.viewmodel.home

import androidx.lifecycle.LiveData

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.SingleLiveEvent
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.menu.MenuHomeManager
import com.aldavex.android.mobile.menu.view.home.MenuOptionItem
import com.aldavex.android.remote.exception.NoInternetConnectionException

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import com.aldavex.android.mobile.R

class MenuHomeViewModel(
    private val menuHomeManager: MenuHomeManager,
    private val analytics: SendAnalyticsEventsUseCase,
    private val platformResources: PlatformResources,
    private val threadProvider: ThreadProvider
) : SingleViewStateBaseViewModel<MenuHomeViewState, MenuHomeUIEvent>() {

    /**
     * Backing field written only by the privacy policy case, and exposed below as read-only
     * LiveData.
     */
    private val _navigation = SingleLiveEvent<MenuOptionItem>()
    val navigation: LiveData<MenuOptionItem>
        get() = _navigation

    init {
        // Seeds an all-defaults state so the safe-call copy in OnViewSetup has a value to copy;
        // without it that copy would leave the state null.
        _viewState.value = MenuHomeViewState()
    }

    override fun handleUIEvent(event: MenuHomeUIEvent) {
        when (event) {
            is MenuHomeUIEvent.OnViewSetup -> {
                // The two literals are passed as format arguments to the appVersion string
                // resource.
                val version = platformResources.getString(R.string.appVersion, "4.0", "prod")
                _viewState.value = _viewState.value?.copy(
                    optionList = menuHomeManager.getOptionItems(),
                    accountRepList = menuHomeManager.getAccountRepList(),
                    versionName = version
                )
            }

            is MenuHomeUIEvent.OnPrivacyPolicyClicked -> {
                _navigation.value = menuHomeManager.getPrivacyPolicyItem()
            }

            is MenuHomeUIEvent.OnPasswordResetClicked -> {
                // Tracks the selection before the user answers; the confirm and deny paths each
                // record their own event.
                analytics.trackEvent(AnalyticsEvent.SelectedResetPassword)
                _message.value = Message.ConfirmationCenterAlign(
                    platformResources.getString(R.string.reset_title),
                    platformResources.getString(R.string.reset_message),
                    R.string.reset,
                    R.string.cancel
                )
            }

            is MenuHomeUIEvent.OnLogoutClicked -> {
                _message.value = Message.ConfirmationCenterAlign(
                    platformResources.getString(R.string.logout_question),
                    platformResources.getString(R.string.logout_message),
                    R.string.yes,
                    R.string.cancel
                )
            }
        }
    }

    /**
     * Only a denied reset prompt is tracked; a denied logout does nothing.
     */
    override fun handleMessageDenied(lastUIEvent: MenuHomeUIEvent) {
        when (lastUIEvent) {
            is MenuHomeUIEvent.OnPasswordResetClicked -> {
                analytics.trackEvent(AnalyticsEvent.CancelResetPassword)
            }

            else -> { }
        }
    }

    /**
     * Acts on the event that raised the confirmed message: reset starts the network request, and
     * logout delegates to the manager.
     */
    override fun handleMessageConfirmed(lastUIEvent: MenuHomeUIEvent) {
        when (lastUIEvent) {
            is MenuHomeUIEvent.OnPasswordResetClicked -> resetPassword()
            is MenuHomeUIEvent.OnLogoutClicked -> menuHomeManager.logoutUser()

            else -> { }
        }
    }

    private fun resetPassword() {
        analytics.trackEvent(AnalyticsEvent.SubmitResetPassword)
        // The error handler chooses between two messages by exception type:
        // NoInternetConnectionException shows no_connectivity and any other failure shows
        // generic_error, while completion shows reset_sent.
        compositeDisposable += menuHomeManager.resetPassword()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    if (it is NoInternetConnectionException) {
                        _message.value = Message.Error(platformResources.getString(R.string.no_connectivity))
                    } else {
                        _message.value = Message.Error(platformResources.getString(R.string.generic_error))
                    }
                },
                onComplete = {
                    _message.value = Message.Success(platformResources.getString(R.string.reset_sent))
                }
            )
    }

}
