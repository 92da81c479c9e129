/*
 * Holds one address with its discounted and original prices, all as strings.
 */
package com.aldavex.android.repo.model.checkout

data class AddressDetails(
    val address: String,
    val discountedPrice: String,
    val originalPrice: String,
)
