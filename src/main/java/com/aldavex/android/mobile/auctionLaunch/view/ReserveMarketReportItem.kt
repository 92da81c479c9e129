/*
 * Holds what the market report row shows: optional recommended reserve and sale estimate details
 * plus badge labels.
 */
package com.aldavex.android.mobile.auctionLaunch.view

import com.aldavex.android.repo.model.launchauction.ACVEstimateDetails
import com.aldavex.android.repo.model.launchauction.RecommendedReserveDetails

data class ReserveMarketReportItem (
    val recommendedReserveItem: RecommendedReserveDetails? = null,
    val acvSaleEstimateItem: ACVEstimateDetails? = null,
    val badges: List<String> = listOf()
) : ReserveItem()
