/*
 * Holds checkout data for an auction: transport prices and provider, arbitration terms, distance,
 * and address options. Every field has a default, so a no-argument instance has -1 numbers, false
 * flags, and an empty provider and address list.
 */
package com.aldavex.android.repo.model.checkout

data class AuctionDetailCheckoutDetails(
    val transportPrice: Int = -1,
    val transportDiscountPrice: Int = -1,
    val transportProvider: String = "",
    val finalized: Boolean = false,
    val maxArbPeriod: Int = -1,
    val arbitrationAvailable: Boolean = false,
    val distance: Int = -1,
    val isOverSized: Boolean = false,
    val addressList: List<AddressDetails> = emptyList(),
    val showMandatedTransport: Boolean = false,
)
