/*
 * Closed set of SMS opt-in screen events: singleton objects signal actions that carry no data,
 * while data classes carry an edited phone number or a listener.
 */
package com.aldavex.android.mobile.viewmodels

sealed class SmsOptInUIEvent {
    object SavePressed: SmsOptInUIEvent()
    object ToggleSelected: SmsOptInUIEvent()
    data class LearnMoreClicked(val learnMoreListener: LearnMoreListener) : SmsOptInUIEvent()
    /**
     * Holds the phone number text as given, with no validation here.
     */
    data class PhoneNumberEdited(val phoneNumber: String) : SmsOptInUIEvent()
    object RemoveShowPhoneNumber: SmsOptInUIEvent()
    object ShowPhoneNumberEmptyError: SmsOptInUIEvent()
    object ShowPhoneNumberInvalidError: SmsOptInUIEvent()
    object RemovePhoneNumberErrorMessages: SmsOptInUIEvent()
}
