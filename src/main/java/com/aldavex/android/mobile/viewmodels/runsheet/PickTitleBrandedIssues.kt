/*
 * A RequestInspectionAction that holds a SelectQuestionOptionItem list, named models as in its
 * sibling actions.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class PickTitleBrandedIssues(val models: List<SelectQuestionOptionItem>) : RequestInspectionAction()
