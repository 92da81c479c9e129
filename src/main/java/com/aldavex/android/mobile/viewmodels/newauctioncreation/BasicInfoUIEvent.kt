/*
 * Sealed set of events for the basic info step; because it is sealed, a when over BasicInfoUIEvent
 * can cover every case without an else branch.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

sealed class BasicInfoUIEvent {

    object CloseBasicInfo : BasicInfoUIEvent()

    data class OdometerInput(val value: Int) : BasicInfoUIEvent()
    /**
     * Holds its own Int, separate from OdometerInput's value.
     */
    data class ConfirmOdoInput(val value: Int) : BasicInfoUIEvent()
    data class InternalIdInput(val id: String) : BasicInfoUIEvent()
    data class TrimSelected(val trim: String) : BasicInfoUIEvent()
    data class DriveTrainSelected(val train: String) : BasicInfoUIEvent()
    data class TransmissionSelected(val trans: String) : BasicInfoUIEvent()
    /**
     * Vehicle size is a yes/no flag, while trim is text and color and condition are Ints.
     */
    data class VehicleSizeSelected(val oversize: Boolean) : BasicInfoUIEvent()
    data class ColorSelected(val color: Int) : BasicInfoUIEvent()
    data class VehicleConditionSelected(val condition: Int) : BasicInfoUIEvent()

}
