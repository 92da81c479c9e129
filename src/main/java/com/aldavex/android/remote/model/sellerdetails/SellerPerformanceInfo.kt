package com.aldavex.android.remote.model.sellerdetails

import kotlinx.serialization.Serializable

/**
 * Both fields are required non-null strings, so decoding fails if either is null or missing.
 */
@Serializable
data class SellerPerformanceInfo(
    val title:String,
    val value:String  //This data is attached to the above title
)
