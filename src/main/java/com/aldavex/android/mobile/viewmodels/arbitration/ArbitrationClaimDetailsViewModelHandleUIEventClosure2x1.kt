/*
 * Suspend callback that ignores its coroutine scope and hands the provider the selected claim's
 * complaint id, the auction id and the pending evidence list.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import kotlinx.coroutines.CoroutineScope

// Submits the current evidence list as additional evidence for the selected claim.
internal class ArbitrationClaimDetailsViewModelHandleUIEventClosure2x1(
    private val viewModel: ArbitrationClaimDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both !! assertions throw if no claim is selected or the view state has no value yet.
        viewModel.arbitrationManagementProvider.submitAdditionalEvidences(
            viewModel.arbitrationManagementProvider.getSelectedArbClaim()!!.complaintId,
            viewModel.auctionId,
            viewModel._viewState.value!!.evidenceList
        )
    }
}
