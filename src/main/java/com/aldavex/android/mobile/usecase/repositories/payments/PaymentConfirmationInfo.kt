/*
 * Holds formatted price strings and visibility flags for a payment confirmation; each amount
 * defaults to "$0" and each flag to false, so a default instance shows zero totals and no pricing
 * items.
 */
package com.aldavex.android.mobile.usecase.repositories.payments

import com.aldavex.android.mobile.fragments.payments.PricingItem

data class PaymentConfirmationInfo(
    val salePrice: String = "\$0",
    val buyerTotal: String = "\$0",
    val buyerCredit: String = "\$0",
    val buyerCreditVisible: Boolean = false,
    val pricingItems: List<PricingItem> = listOf(),
    val transportationCost: String = "\$0",
    val arbitrationCost: String = "\$0",
    val transportationVisible: Boolean = false,
    val arbitrationVisible: Boolean = false,
    val capitalFees: String = "\$0"
)
