/*
 * Serializable badge model: text and variant are required, while the icon may be null.
 */
package com.aldavex.android.remote.model.titlemanagement

import kotlinx.serialization.Serializable

@Serializable
data class Badge(
    val icon : String?,
    val text : String,
    val variant : String
)
