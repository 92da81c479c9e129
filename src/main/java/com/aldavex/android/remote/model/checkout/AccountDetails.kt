package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The dealer's capital account; every field may be absent.
 */
@Serializable
data class AccountDetails(
    @SerialName("dealer_id") val dealerId: Int? = null,
    @SerialName("is_active") val isActive: Boolean? = null,
    @SerialName("can_buy") val canBuy: Boolean? = null,
    @SerialName("is_capital_customer") val isCapitalCustomer: Boolean? = null,
    @SerialName("is_possible_floor_plan_lead") val isPossibleFloorPlanLead: Boolean? = null,
    @SerialName("product_lines") val productLines: List<String>? = null,
    @SerialName("ta_hold_fees") val taHoldFees: TaHoldFeesResponse? = null,
    @SerialName("default_payment_provider") val defaultPaymentProvider: Int? = null,
)
