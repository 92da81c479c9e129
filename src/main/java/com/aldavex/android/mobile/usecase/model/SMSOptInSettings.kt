/*
 * Carries the immutable text and state for an SMS opt-in form: headings, toggle wording and
 * selection, the phone number field, and messages for an empty phone, an invalid phone and an
 * unselected toggle.
 */
package com.aldavex.android.mobile.usecase.model

data class SMSOptInSettings (
    val heading: String,
    val title: String,
    val description: String,
    val subtitle: String,
    val subtitleLink: String,
    val toggleTitle: String,
    val toggleDescription: String,
    val toggleIsSelected: Boolean,
    val phoneNumberLabel: String,
    val phoneNumberValue: String,
    val phoneNumberDescription: String,
    val emptyPhoneMessage: String,
    val invalidPhoneMessage: String,
    val toggleNotSelectedMessage: String,
)
