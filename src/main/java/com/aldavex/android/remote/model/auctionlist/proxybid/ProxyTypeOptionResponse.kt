/*
 * Decodes a JSON object whose data array holds the proxy type options.
 */
package com.aldavex.android.remote.model.auctionlist.proxybid

import kotlinx.serialization.Serializable

@Serializable
data class ProxyTypeOptionResponse(
    val data: List<ProxyTypeOption>
) {
    companion object
}
