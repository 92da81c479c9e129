/*
 * Holds a low-to-high value range, report text and a sweet-spot title with its value, all
 * nullable.
 */
package com.aldavex.android.mobile.usecase.repositories

data class AcvValuation(
    val low: Int?,
    val high: Int?,
    val report: String?,
    val sweetSpotTitle: String?,
    val sweetSpotValue: Int?
)
