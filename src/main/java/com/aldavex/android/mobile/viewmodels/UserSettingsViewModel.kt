/*
 * Drives the account settings screen. On creation it publishes a first view state holding the
 * version string, an empty list and a visible loader, then loads the settings list off the main
 * thread, logs a screen-opened event and checks whether notifications are enabled. UI events
 * either navigate at once through the separate navigation LiveData or raise a confirmation
 * Message. The user's answer comes back through handleMessageConfirmed, handleMessageDenied or
 * handleMessageCancelled, matched on the event that raised it. Confirming leads to logout, a
 * password reset request or the system notification settings.
 */
package com.aldavex.android.mobile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.messaging.NotificationsService
import com.aldavex.android.mobile.usecase.ResetPasswordUseCase
import com.aldavex.android.mobile.usecase.UserPreferencesUseCase
import com.aldavex.android.mobile.usecase.UserSettingsUseCase
import com.aldavex.android.remote.exception.NoInternetConnectionException

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

@Suppress("LongMethod")
class UserSettingsViewModel(
    private val userSettingsUseCase: UserSettingsUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val sessionInfoProvider: SessionInfoProvider,
    private val threadProvider: ThreadProvider,
    private val platformResources: PlatformResources,
    private val analytics: SendAnalyticsEventsUseCase,
    private val userPreferencesUseCase: UserPreferencesUseCase,
    private val notificationsService: NotificationsService,
    private val featureFlagProvider: FeatureFlagProvider
) :
    SingleViewStateBaseViewModel<UserSettingsViewState, UserSettingsViewUiEvent>() {

    /**
     * Kept apart from the view state, so a navigation request does not change what the list shows.
     */
    private val _navigation = MutableLiveData<NavEvent>()
    val navigation: LiveData<NavEvent> = _navigation

    /**
     * Order matters here. sendInitialState must run first, because both requestSettings callbacks
     * copy the current state with !!, which would throw if no state had been set yet.
     */
    init {
        sendInitialState()
        requestSettings()
        analytics.trackEvent(AnalyticsEvent.AccountScreenOpened)
        checkNotifications()
    }

    private fun checkNotifications() {
        if (!notificationsService.areNotificationEnabled()) {
            // Only raises the event; the handler then checks the stored preference before showing
            // any prompt, so a user who declined earlier is not asked again.
            onUIEvent(UserSettingsViewUiEvent.NotificationsDisabled)
        }
    }

    private fun sendInitialState() {
        val versionString =
            platformResources.getString(R.string.appVersion, "4.0", "prod")
        // The loader starts visible with an empty list. requestSettings hides it on both success
        // and error.
        _viewState.value = UserSettingsViewState(versionString, emptyList(), true)
    }

    private fun requestSettings() {
        // Each setting from the use case becomes an id/label item. If the request fails, the list
        // stays empty, only the loader is hidden and a generic error message is shown.
        compositeDisposable += userSettingsUseCase.getSettings().applyIOtoUISchedulers(
            threadProvider
        )
            .map { list -> list.map { UserSettingsListItem(it.id, it.label) } }
            .subscribeBy(
                onError = {
                    _message.value = Message.Error(getString(R.string.generic_error))
                    _viewState.value = _viewState.value!!.copy(loadingVisible = false)
                },
                onSuccess = { incomingList ->
                    val newList = mutableListOf<UserSettingsListItem>()
                    if (featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_OFF_BOARDING_WORKFLOW)) {
                        // Final order: the optional My Account entry, the fetched items, SMS,
                        // registration documents, privacy policy and the optional account rep
                        // entry. For example, two fetched items with the flag off and no reps give
                        // five rows.
                        newList.add(
                            UserSettingsListItem(
                                MY_ACCOUNT_GROUP_ID,
                                platformResources.getString(R.string.my_account)
                            )
                        )
                    }
                    newList.addAll(incomingList.toMutableList())
                    newList.add(
                        UserSettingsListItem(
                            SMS_OPT_IN_GROUP_ID,
                            platformResources.getString(R.string.sms_settings)
                        )
                    )
                    newList.add(
                        UserSettingsListItem("dealer_docs", "Registration Documents")
                    )
                    newList.add(
                        UserSettingsListItem(
                            PRIVACY_POLICY_GROUP_ID,
                            platformResources.getString(R.string.privacy_policy_setting)
                        )
                    )
                    if (sessionInfoProvider.getAccountRepList().isNotEmpty()) {
                        // Added only when the session has at least one account representative.
                        newList.add(
                            UserSettingsListItem(
                                "my_account_rep",
                                platformResources.getString(R.string.account_representative_setting)
                            )
                        )
                    }

                    _viewState.value = _viewState.value!!.copy(
                        settings = newList,
                        loadingVisible = false
                    )
                }
            )
    }

    override fun handleUIEvent(event: UserSettingsViewUiEvent) {
        when (event) {
            is UserSettingsViewUiEvent.UserSettingSelected -> {
                // The selected item's id and name pass straight into the navigation event, so the
                // fixed ids such as SMS_OPT_IN_GROUP_ID reach the destination unchanged.
                _navigation.value =
                    NavEvent.SettingsGroup(event.setting.id, event.setting.name)
            }
            is UserSettingsViewUiEvent.Logout -> {
                // Logout waits for confirmation. Denying it does nothing, because
                // handleMessageDenied has no Logout branch.
                _message.value = Message.Confirmation(
                    getString(R.string.logout_question),
                    getString(R.string.logout_message),
                    R.string.yes,
                    R.string.cancel
                )
            }
            is UserSettingsViewUiEvent.ResetPassword -> {
                analytics.trackEvent(AnalyticsEvent.SelectedResetPassword)
                _message.value =
                    Message.Confirmation(
                        getString(R.string.reset_title),
                        getString(R.string.reset_message),
                        R.string.reset,
                        R.string.cancel
                    )
            }
            is UserSettingsViewUiEvent.NotificationsDisabled -> {
                // If the stored preference says not to ask, the event is dropped silently.
                if (shouldAskUserToEnableNotifications()) {
                    _message.value =
                        Message.Confirmation(
                            getString(R.string.notifications_alert_title),
                            getString(R.string.notifications_alert_message),
                            R.string.take_me_there,
                            R.string.dismiss
                        )
                }
            }
        }
    }

    private fun shouldAskUserToEnableNotifications(): Boolean {
        return userPreferencesUseCase.shouldWeAskToEnableNotifications()
    }

    private fun getString(stringId: Int): String = platformResources.getString(stringId)

    /**
     * Cancelling has the same effect as denying. For the notifications prompt, both store the
     * opt-out.
     */
    override fun handleMessageCancelled(lastUIEvent: UserSettingsViewUiEvent) {
        handleMessageDenied(lastUIEvent)
    }

    override fun handleMessageDenied(lastUIEvent: UserSettingsViewUiEvent) {
        // A declined reset is only logged. A declined notifications prompt stores false under the
        // key below; the other event types need no action.
        if (lastUIEvent is UserSettingsViewUiEvent.ResetPassword) {
            analytics.trackEvent(AnalyticsEvent.CancelResetPassword)
        } else if (lastUIEvent is UserSettingsViewUiEvent.NotificationsDisabled) {
            userPreferencesUseCase.saveBooleanPreference(
                "askEnableNotificationsForSaveSearches",
                false
            )
        }
    }

    override fun handleMessageConfirmed(lastUIEvent: UserSettingsViewUiEvent) {
        // Each confirmed dialog maps to one action, chosen by the event that opened it.
        if (lastUIEvent is UserSettingsViewUiEvent.ResetPassword)
            resetPassword()
        else if (lastUIEvent is UserSettingsViewUiEvent.Logout) {
            sessionInfoProvider.logout()
        } else if (lastUIEvent is UserSettingsViewUiEvent.NotificationsDisabled) {
            notificationsService.navigateToToNotificationSettings()
        }
    }

    private fun resetPassword() {
        analytics.trackEvent(AnalyticsEvent.SubmitResetPassword)
        // The reset request goes to the email of the current session, and the user sees a success
        // message once it completes.
        compositeDisposable += resetPasswordUseCase.resetPassword(sessionInfoProvider.getUserEmail())
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    if (it is NoInternetConnectionException) {
                        _message.value = Message.Error(getString(R.string.no_connectivity))
                    } else {
                        _message.value = Message.Error(getString(R.string.generic_error))
                    }
                },
                onComplete = {
                    _message.value = Message.Success(getString(R.string.reset_sent))
                }
            )
    }
}
