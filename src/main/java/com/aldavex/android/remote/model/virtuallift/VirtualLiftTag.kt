/*
 * Carries one tag as five strings for kotlinx.serialization.
 */
package com.aldavex.android.remote.model.virtuallift

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The labelText property is serialized under the name label_text.
 */
@Serializable
data class VirtualLiftTag(
    val key: String,
    val value: String,
    
    @SerialName("label_text")
    val labelText: String,
    
    val type: String,
    val category: String
)
