/*
 * Completed-claims list state; the view model replaces it or copies it with a new list.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import com.aldavex.android.core.design.arbitrationclaims.ArbitrationCompletedClaim

data class ArbitrationCompletedClaimsViewState(
    val completedClaimsList: List<ArbitrationCompletedClaim>,
)
