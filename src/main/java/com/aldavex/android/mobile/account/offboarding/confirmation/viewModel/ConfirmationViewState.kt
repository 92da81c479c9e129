/*
 * Holds the confirmation screen's state: whether it is loading and whether deactivation was
 * requested.
 */
package com.aldavex.android.mobile.account.offboarding.confirmation.viewModel

data class ConfirmationViewState(
    val isLoading: Boolean = false,
    val deactivationRequested: Boolean = false,
)
