/*
 * Decodes a vehicle's is_oversize JSON flag into the isOverSized property.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Vehicle(
    @SerialName("is_oversize") val isOverSized: Boolean)
