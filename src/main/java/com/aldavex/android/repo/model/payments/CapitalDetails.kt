/*
 * Groups a dealer's capital flags, ids and optional fee, vehicle, eligibility and offer data into
 * one immutable value.
 */
package com.aldavex.android.repo.model.payments

import com.aldavex.android.remote.model.checkout.FinalizationEligibility
import com.aldavex.android.remote.model.checkout.ProductOffer

/**
 * With no arguments, dealerId is -1, each flag is false and every nullable field is null.
 */
data class CapitalDetails(
        val dealerId: Int = -1,
        val isActive: Boolean = false,
        val isCapitalCustomer: Boolean = false,
        val isPossibleFloorPlanLead: Boolean = false,
        val canBuy: Boolean = false,
        val productLines: List<String>? = null,
        val advantageFees: AdvantageFees? = null,
        val vehicleDetails: VehicleDetails? = null,
        val defaultPaymentProvider: Int? = null,
        val finalizationEligibility: FinalizationEligibility? = null,
        val productOffer: ProductOffer? = null)
