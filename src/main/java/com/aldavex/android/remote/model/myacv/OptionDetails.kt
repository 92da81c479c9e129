/*
 * Decodes an option into its display name and key name, both required non-null strings.
 */
package com.aldavex.android.remote.model.myacv

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OptionDetails(
    @SerialName("display_name") val displayName: String,
    @SerialName("key_name") val keyName: String
)
