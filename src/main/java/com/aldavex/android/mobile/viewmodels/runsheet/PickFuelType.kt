/*
 * Built like PickDrivetrain: a RequestInspectionAction with a SelectQuestionOptionItem list in its
 * models property.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class PickFuelType(val models: List<SelectQuestionOptionItem>) : RequestInspectionAction()
