/*
 * Immutable screen state; by default nothing is closing, no fragment is shown and the navigation
 * update is off.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

data class ContainerActivityViewState(
    val closeFragment: Boolean = false,
    val currentVisibleFragment: FragmentNames = FragmentNames.NONE,
    val enableMobileNavUpdate: Boolean = false,
)
