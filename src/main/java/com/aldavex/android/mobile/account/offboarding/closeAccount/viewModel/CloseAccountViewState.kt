/*
 * Stateless singleton used as the close-account screen's view state, carrying no data.
 */
package com.aldavex.android.mobile.account.offboarding.closeAccount.viewModel

object CloseAccountViewState
