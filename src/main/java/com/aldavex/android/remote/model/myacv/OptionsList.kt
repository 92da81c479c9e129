package com.aldavex.android.remote.model.myacv

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A titled group of filter options.
 */
@Serializable
data class OptionsList(
    @SerialName("group_name") val groupName: String,
    val options: List<OptionDetails>,
)
