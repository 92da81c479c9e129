/*
 * A RequestInspectionAction whose models property holds a list of SelectQuestionOptionItem
 * options.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class PickDrivetrain(val models: List<SelectQuestionOptionItem>) : RequestInspectionAction()
