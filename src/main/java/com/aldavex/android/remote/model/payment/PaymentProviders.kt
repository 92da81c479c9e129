package com.aldavex.android.remote.model.payment

import com.aldavex.android.remote.model.checkout.PaymentProvider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payment providers response: an API version stamp plus the [PaymentProvider] list,
 * which arrives under the `data` key.
 */
@Serializable
data class PaymentProviders(
    @SerialName("api_version") val apiVersion: Int,
    @SerialName("data") val providers: List<PaymentProvider>,
)
