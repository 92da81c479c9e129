/*
 * A closed set of six singleton cases with no payload, so a when over NavigationEvent can cover
 * every case without an else branch, and matching a case is a check by identity.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

sealed class NavigationEvent {
    object Exit : NavigationEvent()
    object InspectionRequestedSuccess : NavigationEvent()
    object VehicleCondition : NavigationEvent()
    object VehicleDetails : NavigationEvent()
    object VehicleIdentifiers : NavigationEvent()
    object RequestInspectionConfirmation : NavigationEvent()
}
