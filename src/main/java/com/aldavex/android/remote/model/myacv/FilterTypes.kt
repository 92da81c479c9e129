/*
 * Serializable wrapper holding TypeDetails entries, mapped from the filter_menu_options key rather
 * than filterTypes.
 */
package com.aldavex.android.remote.model.myacv

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilterTypes(
    @SerialName("filter_menu_options")
    val filterTypes: List<TypeDetails>
)
