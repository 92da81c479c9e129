/*
 * Events sent to the vehicle summary view model; distance updates are the only kind.
 */
package com.aldavex.android.mobile.viewmodels

sealed class VehicleDetailsUIEvent {
    data class UpdateDistance(val distance: String) : VehicleDetailsUIEvent()
}
