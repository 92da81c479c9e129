/*
 * Immutable name, website and logo link for a transportation provider, each defaulting to empty.
 */
package com.aldavex.android.repo.model.payments

data class TransportationProvider(
    val name: String = "",
    val website: String = "",
    val logoUrl: String = ""
)
