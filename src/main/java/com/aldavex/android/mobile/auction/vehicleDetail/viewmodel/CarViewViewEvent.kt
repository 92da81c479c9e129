/*
 * A sealed set of UI events, each wrapping one message string for display.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

sealed class CarViewViewEvent {
    data class ShowSnackBar(val message: String) : CarViewViewEvent()
    data class ShowErrorMessage(val message: String) : CarViewViewEvent()
}
