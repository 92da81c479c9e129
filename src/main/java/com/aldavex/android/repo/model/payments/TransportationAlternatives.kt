/*
 * Holds one transportation option's amounts, display text and links, with an
 * AcvTransportationAlternatives value nested inside it.
 */
package com.aldavex.android.repo.model.payments

/**
 * Int fields default to -1 and String fields to empty, so every argument may be omitted.
 */
data class TransportationAlternatives(
    val addressId: Int = -1,
    val isSelected: Boolean = false,
    val amount: Int = -1,
    val formattedAmount: String = "",
    val nonDiscountedAmount: Int = -1,
    val formattedNonDiscountedAmount: String = "",
    val notes: String = "",
    val acvTransportation: AcvTransportationAlternatives =
        AcvTransportationAlternatives(),
    val acceptUrl: String = "",
    val formattedAddress: String = "",
    val isDiscountAvailable: Boolean = false
)
