/*
 * One summary row: a label, its changeable value, and a background resource id.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

data class VehicleDetailSummaryItem(
    val name: String,
    var value: String,
    val backgroundRes: Int
)
