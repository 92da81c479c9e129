/*
 * Screen state holding the dealership question plus flags for whether one was picked and
 * confirmed.
 */
package com.aldavex.android.mobile.viewmodels.payment

import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion

data class DealershipViewState(
    val dealershipQuestion: DynamicQuestion.SingleSelectQuestion,
    val dealershipIsSelected: Boolean,
    val dealershipConfirmed: Boolean
)
