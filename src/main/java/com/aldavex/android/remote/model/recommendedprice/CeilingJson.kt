/*
 * Serializable holder for a value as nullable display text and nullable integer.
 */
package com.aldavex.android.remote.model.recommendedprice

import kotlinx.serialization.Serializable

@Serializable
data class CeilingJson(
    val formatted: String?,
    val raw: Int?
)
