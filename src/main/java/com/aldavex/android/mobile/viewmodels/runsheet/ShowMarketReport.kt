/*
 * RequestInspectionAction carrying the URL string of the market report to show.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class ShowMarketReport(
    val url: String
) : RequestInspectionAction()
