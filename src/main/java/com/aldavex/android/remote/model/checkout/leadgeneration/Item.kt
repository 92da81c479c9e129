/*
 * Decodes a JSON item; description may be null, but both keys must be present.
 */
package com.aldavex.android.remote.model.checkout.leadgeneration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Item(
    @SerialName("description") val description: String?,
    @SerialName("title") val title: String
)
