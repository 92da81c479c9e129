/*
 * Pairs the light row's item with whether to show an error row.
 */
package com.aldavex.android.mobile.auctionLaunch.view

data class VehicleConditionItemHolder(
    val item: VehicleConditionItem,
    var showError: Boolean = false
)
