/*
 * Holds the confirmation screen's completed claims, text input color, and whether submitting is
 * allowed.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import com.aldavex.android.core.design.arbitrationclaims.ArbitrationCompletedClaim

data class ArbitrationClaimConfirmationViewState(
    val arbitrationItems: List<ArbitrationCompletedClaim>,
    val textInputColor: Int,
    val canSubmit: Boolean
)
