/*
 * Holds an optional low-to-high valuation range, a report, and a sweet-spot title and value.
 */
package com.aldavex.android.repo.repositories

data class AcvValuation(
    val low: Int?,
    val high: Int?,
    val report: String?,
    val sweetSpotTitle: String?,
    val sweetSpotValue: Int?
)
