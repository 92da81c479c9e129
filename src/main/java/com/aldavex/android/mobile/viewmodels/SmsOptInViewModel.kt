/*
 * Drives an SMS opt-in settings screen. It loads the current setting when constructed, keeps one
 * view state that UI events edit, checks the entered phone number on save, and sends the update.
 * Both requests go through the use case on the IO scheduler and deliver results on the UI thread.
 * Each subscription is held in compositeDisposable, and any failure posts a generic error message
 * and reports the throwable. Every handler reads the view state with !!, so it must never be set
 * to null.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.SMSOptInSettingUseCase
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class SmsOptInViewModel(
    private val smsOptInSettingUseCase: SMSOptInSettingUseCase,
    val threadProvider: ThreadProvider,
    val analytics: SendAnalyticsEventsUseCase,
    val platformResources: PlatformResources,
    private val errorReporter: ErrorReportingProvider,
) : SingleViewStateBaseViewModel<SmsOptInViewState, SmsOptInUIEvent>() {

    /**
     * The initial state must exist before the request starts, because both request callbacks copy
     * the current state.
     */
    init {
        _viewState.value = SmsOptInViewState()
        requestSMSOptInSettings()
    }

    override fun handleUIEvent(event: SmsOptInUIEvent) {
        when (event) {
            is SmsOptInUIEvent.LearnMoreClicked -> {
                // Before loading succeeds, this passes whatever link SmsOptInViewState() holds by
                // default.
                event.learnMoreListener.onClick(_viewState.value!!.subtitleLink)
            }
            is SmsOptInUIEvent.ToggleSelected -> {
                // Flips the toggle locally only; nothing is sent until SavePressed.
                _viewState.value = _viewState.value!!.copy(
                    toggleIsSelected = !_viewState.value!!.toggleIsSelected,
                )
            }
            is SmsOptInUIEvent.PhoneNumberEdited -> {
                // The edited number is kept apart from phoneNumberValue, the loaded or last
                // accepted number, and any shown error clears as the user types.
                _viewState.value = _viewState.value!!.copy(newPhoneNumberValue = event.phoneNumber, errorText = null)
            }

            is SmsOptInUIEvent.SavePressed -> {
                // The number is checked only when the toggle is on. With the toggle off, the
                // update sends the existing phoneNumberValue with false, whatever was typed.
                if (_viewState.value!!.toggleIsSelected) {
                    // An empty field shows emptyPhoneError and sends no request.
                    if (_viewState.value!!.newPhoneNumberValue.isEmpty()) {
                        _viewState.value = _viewState.value!!.copy(errorText = _viewState.value!!.emptyPhoneError)
                        return
                    }

                    // Only the character count is checked. For example, "555123456" (9 characters)
                    // shows invalidPhoneError, while "5551234567" (10 characters) passes.
                    if (_viewState.value!!.newPhoneNumberValue.length < 10) {
                        _viewState.value = _viewState.value!!.copy(errorText = _viewState.value!!.invalidPhoneError)
                        return
                    }

                    // The accepted number becomes phoneNumberValue before the request runs, so the
                    // state keeps it even if the update then fails.
                    _viewState.value = _viewState.value!!.copy(phoneNumberValue = _viewState.value!!.newPhoneNumberValue, errorText = null)
                }

                updateSMSOptIn(_viewState.value!!.phoneNumberValue, _viewState.value!!.toggleIsSelected)
            }

            // This lets the view raise the error itself, using the message text loaded from
            // settings.
            SmsOptInUIEvent.ShowPhoneNumberInvalidError -> {
                _viewState.value = _viewState.value!!.copy(errorText = _viewState.value!!.invalidPhoneError)
            }

            SmsOptInUIEvent.ShowPhoneNumberEmptyError -> {
                _viewState.value = _viewState.value!!.copy(errorText = _viewState.value!!.emptyPhoneError)
            }

            SmsOptInUIEvent.RemovePhoneNumberErrorMessages -> {
                _viewState.value = _viewState.value!!.copy(
                    errorText = null,
                )
            }

            // Hides the phone number section; only a successful load sets it back to true.
            SmsOptInUIEvent.RemoveShowPhoneNumber -> {
                _viewState.value = _viewState.value!!.copy(
                    showPhoneNumber = false,
                )
            }
        }
    }

    /**
     * On success, this replaces every text, the error messages, the toggle and the stored number,
     * and shows the phone number section. newPhoneNumberValue is not filled from the loaded
     * number, so it stays at its default until the user edits it. The loading indicator is hidden
     * on both outcomes.
     */
    private fun requestSMSOptInSettings() {
        compositeDisposable += smsOptInSettingUseCase
            .getSMSOptInSetting()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    _message.value =
                        Message.Error(platformResources.getString(R.string.generic_error))
                    _viewState.value = _viewState.value!!.copy(
                        loadingVisible = false,
                    )
                    errorReporter.reportError(it)
                },
                onSuccess = {
                    _viewState.value = _viewState.value!!.copy(
                        loadingVisible = false,
                        showPhoneNumber = true,
                        heading = it.heading,
                        title = it.title,
                        description = it.description,
                        subtitle = it.subtitle,
                        subtitleLink = it.subtitleLink,
                        toggleTitle = it.toggleTitle,
                        toggleDescription = it.toggleDescription,
                        toggleIsSelected = it.toggleIsSelected,
                        phoneNumberTitle = it.phoneNumberLabel,
                        phoneNumberValue = it.phoneNumberValue,
                        phoneNumberDescription = it.phoneNumberDescription,
                        emptyPhoneError = it.emptyPhoneMessage,
                        invalidPhoneError = it.invalidPhoneMessage,
                        toggleNotSelectedError = it.toggleNotSelectedMessage,
                    )
                },
            )
    }

    /**
     * Saving is turned back on after either outcome. A success only posts the success message and
     * leaves the rest of the state as it was.
     */
    private fun updateSMSOptIn(phoneNumber: String, smsOptIn: Boolean) {
        // Saving is disabled until the update request finishes
        _viewState.value = _viewState.value!!.copy(
            isSaveEnabled = false,
        )

        compositeDisposable += smsOptInSettingUseCase
            .updateSMSOptInSetting(smsOptIn, phoneNumber)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    _message.value =
                        Message.Error(platformResources.getString(R.string.generic_error))
                    _viewState.value = _viewState.value!!.copy(
                        isSaveEnabled = true,
                    )
                    errorReporter.reportError(it)
                },
                onSuccess = {
                    _message.value =
                        Message.Success(platformResources.getString(R.string.sms_opt_in_success))
                    _viewState.value = _viewState.value!!.copy(
                        isSaveEnabled = true,
                    )
                },
            )
    }
}
