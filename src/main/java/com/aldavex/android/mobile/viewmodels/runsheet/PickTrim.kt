/*
 * A RequestInspectionAction that holds a SelectQuestionOptionItem list, which is compared by value
 * with the instance.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class PickTrim(val models: List<SelectQuestionOptionItem>) : RequestInspectionAction()
