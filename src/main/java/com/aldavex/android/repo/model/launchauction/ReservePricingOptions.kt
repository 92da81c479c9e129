/*
 * Groups optional reserve and estimate details with badge strings; either detail may be null.
 */
package com.aldavex.android.repo.model.launchauction

data class ReservePricingOptions(val reserveDetails: RecommendedReserveDetails?,
                                 val estimateDetails: ACVEstimateDetails?,
                                 val badges: List<String>)
