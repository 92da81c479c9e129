/*
 * Holds one option of a multi-value condition report field, decoded by the generated kotlinx
 * serializer; the placeholder and display_name keys map to camelCase properties.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportv2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CRV2MultiValueOptionJson(
    val type: String?,
    val value: String?,
    val suffix: String?,
    @SerialName(value = "placeholder")
    val placeHolder: String?,
    @SerialName(value = "display_name")
    val displayName: String?
)
