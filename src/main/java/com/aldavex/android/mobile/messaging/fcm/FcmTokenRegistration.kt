/*
 * Serializable payload holding one token; the empty companion lets extension functions attach to
 * it.
 */
package com.aldavex.android.mobile.messaging.fcm

import kotlinx.serialization.Serializable

@Serializable
data class FcmTokenRegistration(
    val token: String
) {
    companion object
}
