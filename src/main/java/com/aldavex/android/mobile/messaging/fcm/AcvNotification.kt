/*
 * Holds a notification payload decoded with kotlinx.serialization, where JSON keys such as body
 * and click_action map to differently named properties.
 */
package com.aldavex.android.mobile.messaging.fcm

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Title, body and tag have no defaults, so decoding fails when any is absent; every other field
 * falls back to null.
 */
@Serializable
internal data class AcvNotification(
    val title: String,
    @SerialName("body") val message: String,
    val color: String? = null,
    val sound: String? = null,
    val tag: String,
    @SerialName("click_action") val clickAction: String? = null,
    @SerialName("channel_id") val channelId: String? = null,
    val ticker: String? = null,
    @SerialName("event_timestamp") val eventTime: String? = null,
    @SerialName("light_settings") val lightSettings: AcvLightSettings? = null,
    @SerialName("image") val imageUrl: String? = null,
)
