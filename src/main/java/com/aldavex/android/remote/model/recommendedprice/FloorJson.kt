/*
 * Serializable holder with the same shape: nullable display text and nullable integer.
 */
package com.aldavex.android.remote.model.recommendedprice

import kotlinx.serialization.Serializable

@Serializable
data class FloorJson(
    val formatted: String?,
    val raw: Int?
)
