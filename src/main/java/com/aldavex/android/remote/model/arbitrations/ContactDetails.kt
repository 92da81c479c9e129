/*
 * Holds contact information as required, non-null strings, decoded by kotlinx.serialization.
 */
package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.Serializable

@Serializable
data class ContactDetails(
    val title: String,
    val description: String,
    val mail: String,
    val telephone: String,
    val link: String,
)
