/*
 * Bundles the odometer reading, boolean flags and display strings into one immutable value, so one
 * field can change through copy() without touching the others.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

data class ArbitrationOdometerViewState(
	val currentOdometerReading: Int,
	val canContinue: Boolean,
	val hasOdometerError: Boolean,
	val isMileageTextBoxEnabled: Boolean,
	val odometerHeaderText: String,
	val exceedsString: String,
	val exceedsReading: String,
	val ccDisclaimerText: String,
	val exceedsTextVisibility: Boolean,
	val nextBtnText: String,
)
