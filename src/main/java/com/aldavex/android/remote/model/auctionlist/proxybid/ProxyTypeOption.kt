/*
 * Decodes one proxy-bid type choice from JSON, renaming snake_case keys via @SerialName.
 */
package com.aldavex.android.remote.model.auctionlist.proxybid

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so any missing key makes decoding fail.
 */
@Serializable
data class ProxyTypeOption(
    val title: String,
    val description: String,
    @SerialName("is_persistent") val isPersistent: Boolean,
    @SerialName("setting_key") val settingKey: String,
    @SerialName("setting_value") val settingValue: String,
    @SerialName("user_default") val userDefault: Boolean
) {
    companion object
}
