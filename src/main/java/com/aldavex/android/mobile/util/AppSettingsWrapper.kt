/*
 * Declares the single auction-settings update, which AppSettings implements by forwarding to App.
 */
package com.aldavex.android.mobile.util

interface AppSettingsWrapper {
    fun updateAuctionSettings(
        reserveMet: Boolean,
        pollingInterval: Int,
        contactNumber: String,
        contactAddress: String,
    )
}
