/*
 * Holds the claim-details screen's state; the view model swaps in copy() results instead of
 * changing it in place.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import com.aldavex.android.mobile.usecase.repositories.arbitrations.SavedEvidenceItem

/**
 * canSave is recomputed from the description and the evidence list.
 */
data class ArbitrationClaimDetailsViewState(
    val title: String?,
    val evidenceList: List<SavedEvidenceItem>,
    val textInputHint: String?,
    val textInputColor: Int,
    val canSave: Boolean,
    val startingDescription: String?,
    val showDeleteButton: Boolean,
    val viewSubmittedArbDetails: Boolean,
    val submittedEvidenceList: List<SubmittedEvidenceItem>,
)
