/*
 * Data for the light row: message, auto-red flag and green state.
 */
package com.aldavex.android.mobile.auctionLaunch.view

data class VehicleConditionItem(
    val message: String?,
    val isAutoRedLight: Boolean,
    val isGreenLight: Boolean?
)
