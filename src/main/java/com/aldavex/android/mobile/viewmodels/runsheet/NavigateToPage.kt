/*
 * A RequestInspectionAction that carries the InspectionRequestStep in its page property; it
 * compares by value.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep

data class NavigateToPage(val page: InspectionRequestStep) : RequestInspectionAction()
