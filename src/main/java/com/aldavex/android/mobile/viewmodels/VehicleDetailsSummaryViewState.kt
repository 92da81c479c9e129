/*
 * State for the vehicle summary: the rendered rows and an isTMU flag, both with defaults.
 */
package com.aldavex.android.mobile.viewmodels

data class VehicleDetailsSummaryViewState(
    val vehicleDetailSummary: List<VehicleDetailSummaryItem> = emptyList(),
    val isTMU: Boolean = false
)
