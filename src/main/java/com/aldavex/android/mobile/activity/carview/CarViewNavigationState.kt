/*
 * Visibility flags for the market report and gallery; both default to hidden.
 */
package com.aldavex.android.mobile.activity.carview

data class CarViewNavigationState(
    val marketReportVisible: Boolean = false,
    val galleryVisible: Boolean = false
)
