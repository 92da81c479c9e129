/*
 * Forwards auction settings to App.setSettingVariables, passing only reserveMet; polling interval
 * and contact details are dropped.
 */
package com.aldavex.android.mobile.util

// Proxy class for App.setSettingVariables
class AppSettings : AppSettingsWrapper {
    override fun updateAuctionSettings(
        reserveMet: Boolean,
        pollingInterval: Int,
        contactNumber: String,
        contactAddress: String,
    ) = App.setSettingVariables(reserveMet)
}
