/*
 * Defines the events the vehicle details screen sends to its view model.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

sealed class VehicleDetailsUIEvent {

    data class UpdateDistance(val distance: String) : VehicleDetailsUIEvent()
}
