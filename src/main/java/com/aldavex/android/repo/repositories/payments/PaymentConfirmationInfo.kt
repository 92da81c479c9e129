/*
 * Holds the payment confirmation amounts as display strings, each defaulting to "$0", with flags
 * for showing the transportation and arbitration lines.
 */
package com.aldavex.android.repo.repositories.payments

data class PaymentConfirmationInfo(
    val salePrice: String = "$0",
    val buyerTotal: String = "$0",
    val buyerCredit: String = "$0",
    val buyerFee: String = "$0",
    val transportationCost: String = "$0",
    val arbitrationCost: String = "$0",
    val transportationVisible: Boolean = false,
    val arbitrationVisible: Boolean = false
)
