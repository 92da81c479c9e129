/*
 * A RequestInspectionAction that carries a SelectQuestionOptionItem list; data class equality
 * compares the whole list.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class PickModel(val models: List<SelectQuestionOptionItem>) : RequestInspectionAction()
