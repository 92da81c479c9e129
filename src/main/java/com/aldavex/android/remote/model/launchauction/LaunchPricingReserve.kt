/*
 * Carries a reserve price, a required flag and display text decoded from JSON; as with the
 * estimate, every field accepts null.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LaunchPricingReserve(
    val required: Boolean?,
    val title: String?,
    @SerialName("information_message")
    val informationMessage: String?,
    val price: Int?,
) {
    companion object {

    }
}
