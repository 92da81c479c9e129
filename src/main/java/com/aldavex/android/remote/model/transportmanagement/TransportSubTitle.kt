/*
 * A serializable title and description pair in which either value may be null.
 */
package com.aldavex.android.remote.model.transportmanagement

import kotlinx.serialization.Serializable

@Serializable
data class TransportSubTitle(
    val title: String?,
    val description: String?,
)
