/*
 * Read-only offer record of state, amount and a nullable rejection reason, with no defaults.
 */
package com.aldavex.android.repo.model

data class MakeOffer(
    val offerState: Int,
    val amount: Int,
    val rejectionReason: String?)
