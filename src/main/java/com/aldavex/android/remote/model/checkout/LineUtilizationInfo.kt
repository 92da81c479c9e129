/*
 * Serializable checkout payload: optional disclaimer, button indicator, text and description, plus
 * available credit amount, read from snake_case JSON keys.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only creditAmountAvailable defaults to null when its key is absent.
 */
@Serializable
public data class LineUtilizationInfo(
    public val disclaimer: String?,
    @SerialName("button_indicator")
    public val buttonIndicator: Boolean?,
    @SerialName("button_text")
    public val buttonText: String?,
    @SerialName("button_description")
    public val buttonDescription: String?,
    @SerialName("credit_amount_available")
    public val creditAmountAvailable: Float? = null, // Credit amount available
)
