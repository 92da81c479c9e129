package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A tag shown beside a floor plan fee option when isFlag is set.
 */
@Serializable
data class Flags(
    @SerialName("is_flag")
    val isFlag: Boolean = false,
    @SerialName("flag_content")
    val flagContent: String = "",
)
