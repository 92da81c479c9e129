/*
 * Serializable response with a nullable message; it has no default, so the JSON key is required.
 */
package com.aldavex.android.remote.model.checkout

import kotlinx.serialization.Serializable

@Serializable
data class RequestLineIncreaseResponse(
    val message: String?
)
