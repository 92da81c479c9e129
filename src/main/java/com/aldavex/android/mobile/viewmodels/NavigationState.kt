/*
 * Defines navigation states; the one case identifies a car view by its auction id.
 */
package com.aldavex.android.mobile.viewmodels

sealed class NavigationState {
  data class CarView(val auctionId: String) : NavigationState()
}
