/*
 * Screen state for an arbitration claim; only evidenceErrorState has a default, ErrorState.Clear,
 * so every other field must be passed.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import com.aldavex.android.mobile.usecase.repositories.arbitrations.ErrorState

data class ArbitrationClaimViewState(
    val title: String?,
    val isLoading: Boolean,
    val evidenceErrorState: ErrorState = ErrorState.Clear,
    val showCrFailedMessage: Boolean,
    val viewSubmittedArbDetails: Boolean
)
