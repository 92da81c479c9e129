/*
 * Screen state for the arbitration step: plan rows, formatted policy text, and the toast text.
 */
package com.aldavex.android.mobile.viewmodels.payment

import android.text.Spanned

data class ArbitrationViewState(
    val arbitrationSelectionList: List<ArbitrationSelection>,
    val arbitrationPolicyText: Spanned?,
    val toastMessage: String,
)
