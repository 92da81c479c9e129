/*
 * Wraps the one navigation outcome of the odometer screen with its destination.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

sealed class ArbitrationOdometerNavigation {
    data class Continue(val navigateTo: ArbitrationNavigation) : ArbitrationOdometerNavigation()
}
