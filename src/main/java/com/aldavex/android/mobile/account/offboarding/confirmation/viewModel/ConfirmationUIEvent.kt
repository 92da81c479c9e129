/*
 * Declares the one UI event the confirmation screen sends to its view model.
 */
package com.aldavex.android.mobile.account.offboarding.confirmation.viewModel

import android.content.Context

sealed class ConfirmationUIEvent {
    data class DeactivateUser(val context: Context): ConfirmationUIEvent()
}
