package com.aldavex.android.remote.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Checkout options for a won auction: arbitration plans, the transport quote, payment providers and
 * the post-auction fees. The two lists default to empty; the quote may be null.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class CheckoutResponse(
    @Json(name = "arbitration_plans") @SerialName("arbitration_plans")
    val arbitrationPlans: List<ArbitrationPlan> = emptyList(),
    @Json(name = "transportation_quote") @SerialName("transportation_quote")
    val transportationQuote: Transportation?,
    @Json(name = "payment_providers") @SerialName("payment_providers")
    val paymentProviders: List<PaymentProvider> = emptyList(),
    @Json(name = "post_auction_data") @SerialName("post_auction_data")
    val postAuctionData: PostAuction,
) {
    /**
     * Capital account, eligibility and offer of the buyer; null when the response carries none.
     * Declared in the body so the generated Moshi adapter's constructor stays as it is; that
     * adapter skips the key.
     */
    @SerialName("capital_details")
    val capitalDetails: CapitalDetails? = null
}
