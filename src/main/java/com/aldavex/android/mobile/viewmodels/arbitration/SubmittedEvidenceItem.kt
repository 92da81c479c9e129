/*
 * Pairs an evidence file's name and url with its EvidenceLoadingState; equality compares all three
 * fields.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import com.aldavex.android.core.design.arbitrationclaims.EvidenceLoadingState

data class SubmittedEvidenceItem(
	val fileName: String,
	val url: String,
	val loadingState: EvidenceLoadingState,
)
