/*
 * RequestInspectionAction carrying one DynamicQuestion as its only payload for scanning.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class ScanVin(
    val question: DynamicQuestion
) : RequestInspectionAction()
