/*
 * Settings values where every field has a default, so SettingsItem() serves as getSettings'
 * fallback.
 */
package com.aldavex.android.mobile.auction

data class SettingsItem(
    val contactNumber: String = "",
    val reserveNotMet: Boolean = false,
    val address: String = "",
    val pollingInterval: Int = AuctionDetailsUseCase.DEFAULT_POLLING_INTERVAL
)
