/*
 * Describes one extended arbitration option; numeric fields default to -1, text fields to empty
 * and active to false.
 */
package com.aldavex.android.repo.model.payments

data class ExtendedArbitrationDetail(
        val id: Int = -1,
        val title: String = "",
        val description: String = "",
        val days: Int = -1,
        val cost: String = "",
        val active: Boolean = false,
        val dealershipId: Int = -1,
        val formattedTitle: String = "")
