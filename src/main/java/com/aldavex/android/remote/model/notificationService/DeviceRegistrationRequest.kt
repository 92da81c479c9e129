/*
 * Carries a device token, plus an optional earlier token that defaults to null, serialized with
 * kotlinx.serialization.
 */
package com.aldavex.android.remote.model.notificationService

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceRegistrationRequest(
    @SerialName("device_token")
    val deviceToken: String,
    @SerialName("previous_token")
    val previousToken: String? = null
)
