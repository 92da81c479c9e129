/*
 * View state holding the summary rows, empty by default, plus an isTMU flag.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

data class VehicleDetailsSummaryViewState constructor(
    val vehicleDetailSummary: List<VehicleDetailSummaryItem> = emptyList(),
    val isTMU: Boolean = false
)
