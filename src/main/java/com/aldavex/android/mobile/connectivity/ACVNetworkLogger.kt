/*
 * Turns default-network callbacks into analytics events, with two flags so that each change is
 * tracked once. A loss is always sent. A restore is sent only after a recorded loss, and a poor
 * link only when it changes from adequate to poor. Both flags are private and are changed only by
 * these callbacks.
 */
package com.aldavex.android.mobile.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase

/**
 * Reports the device's internet connection to analytics: lost, restored after a loss, and poor
 * when the downstream bandwidth falls under POOR_BANDWIDTH_KBPS. Registered as the default network
 * callback of the ConnectivityManager.
 */
class ACVNetworkLogger(private val usesCase: SendAnalyticsEventsUseCase) :
    ConnectivityManager.NetworkCallback() {

    private var connectionLost = false
    private var connectionPoor = false

    override fun onLost(network: Network) {
        connectionLost = true
        usesCase.trackEvent(AnalyticsEvent.InternetConnectionLost)
    }

    override fun onAvailable(network: Network) {
        // An onAvailable with no recorded loss, such as the first callback after registration,
        // sends nothing.
        if (connectionLost) {
            connectionLost = false
            usesCase.trackEvent(AnalyticsEvent.InternetConnectionRestored)
        }
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        // With the limit at 150, a link that reports 100 kbps counts as poor and one at 150 does
        // not.
        val poor = capabilities.linkDownstreamBandwidthKbps < POOR_BANDWIDTH_KBPS
        if (poor && !connectionPoor) {
            usesCase.trackEvent(AnalyticsEvent.InternetConnectionPoor)
        }
        // The state is stored on every change, so after the link recovers, a later drop below the
        // limit is reported again.
        connectionPoor = poor
    }

    companion object {
        const val POOR_BANDWIDTH_KBPS = 150
    }
}
