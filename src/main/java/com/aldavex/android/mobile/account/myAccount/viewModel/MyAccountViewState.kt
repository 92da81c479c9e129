/*
 * Immutable snapshot the account screen renders: email and deactivation flag.
 */
package com.aldavex.android.mobile.account.myAccount.viewModel

internal data class MyAccountViewState(val email: String,
                                       val deactivationRequested: Boolean)
