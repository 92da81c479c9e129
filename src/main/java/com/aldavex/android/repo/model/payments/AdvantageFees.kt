/*
 * One fee entry: optional string amounts, required API and display names, and a default flag.
 */
package com.aldavex.android.repo.model.payments

data class AdvantageFees(
        val minAmount: String? = null,
        val maxAmount: String? = null,
        val feeAmount: String? = null,
        val apiName: String,
        val displayName: String,
        val isAdvantageDefault: Boolean = false
)
