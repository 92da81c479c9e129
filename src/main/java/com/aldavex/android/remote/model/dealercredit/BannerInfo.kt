/*
 * Holds two optional banner texts decoded from JSON; a missing key leaves its field null.
 */
package com.aldavex.android.remote.model.dealercredit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BannerInfo (
    @SerialName("tooltip_message")
    val tooltipMessage: String? = null,
    @SerialName("banner_message_mobile")
    val bannerMessageMobile: String? = null
)
