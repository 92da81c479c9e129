/*
 * Holds the lift's image and thumbnail URLs and whether it shows; by default both are blank and it
 * is hidden.
 */
package com.aldavex.android.mobile.auction.virtualLift.viewmodel

data class VirtualLiftViewState(
    val imageUrl: String = "",
    val thumbUrl: String = "",
    val visible: Boolean = false
)
