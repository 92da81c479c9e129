/*
 * Serializable field description; validationRule and fileTypes default to null when omitted from
 * input.
 */
package com.aldavex.android.remote.model.registrationdocuments

import kotlinx.serialization.Serializable

@Serializable
data class Field(
    var name: String?,
    var displayText: String?,
    var type: String?,
    var validationRule: String? = null,
    var fileTypes: List<String>? = null,
)
