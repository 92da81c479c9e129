/*
 * View state carrying a list of seller details, empty by default.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import com.aldavex.android.core.design.SellerDetails

data class SellerDetailsViewState constructor(
    val sellerDetails: List<SellerDetails> = emptyList()
)
