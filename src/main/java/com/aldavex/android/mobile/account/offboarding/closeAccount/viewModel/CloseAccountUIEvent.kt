/*
 * Event type for the close-account screen; no event subtypes are declared alongside it.
 */
package com.aldavex.android.mobile.account.offboarding.closeAccount.viewModel

sealed class CloseAccountUIEvent
