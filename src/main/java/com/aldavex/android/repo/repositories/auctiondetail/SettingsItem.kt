/*
 * Auction settings with defaults for every field, so a bare SettingsItem() can act as a fallback.
 */
package com.aldavex.android.repo.repositories.auctiondetail

data class SettingsItem(
    val contactNumber: String = "",
    val reserveNotMet: Boolean = false,
    val address: String = "",
    val pollingInterval: Int = AuctionDetailsUseCase.DEFAULT_POLLING_INTERVAL
)
