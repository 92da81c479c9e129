/*
 * Sealed, so a when over these four page-flow events can be exhaustive without an else branch.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep

sealed class RunSheetUIEvents {
    object PageCompleted: RunSheetUIEvents()
    data class NavigateToPage(val page: InspectionRequestStep): RunSheetUIEvents()
    object StartOver: RunSheetUIEvents()
    object BackPressed: RunSheetUIEvents()
}
