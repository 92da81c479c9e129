/*
 * Wraps a list of select options as a RequestInspectionAction, and equality compares that list.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class PickVehicleClass(val models: List<SelectQuestionOptionItem>) : RequestInspectionAction()
