/*
 * Holds the screen state for an SMS opt-in form: its texts, the toggle and phone number values,
 * the error messages, and flags for loading, phone visibility and saving.
 */
package com.aldavex.android.mobile.viewmodels

/**
 * Defaults give a loading screen with blank texts, the toggle off, the phone hidden, errorText
 * null and save enabled.
 */
data class SmsOptInViewState
    (val loadingVisible: Boolean = true,
     val heading: String = "",
     val title: String = "",
     val description: String = "",
     val subtitle: String = "",
     val subtitleLink: String = "",
     val toggleTitle: String = "",
     val toggleDescription: String = "",
     val toggleIsSelected: Boolean = false,
     val phoneNumberTitle: String = "",
     val phoneNumberValue: String = "",
     val newPhoneNumberValue: String = "",
     val phoneNumberDescription: String = "",
     val emptyPhoneError: String = "",
     val invalidPhoneError: String = "",
     val toggleNotSelectedError: String = "",
     val showPhoneNumber: Boolean = false,
     val errorText: String? = null,
     val isSaveEnabled: Boolean = true)
