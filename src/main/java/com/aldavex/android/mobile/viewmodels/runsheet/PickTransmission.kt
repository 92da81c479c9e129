/*
 * A RequestInspectionAction with a models list of SelectQuestionOptionItem, the same shape as
 * PickTrim.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class PickTransmission(val models: List<SelectQuestionOptionItem>) : RequestInspectionAction()
