package com.aldavex.android.remote.model.registrationdocuments

import kotlinx.serialization.Serializable

/**
 * One registration document a state asks for: where it is sent (route), how it is shown, whether it
 * is required, and the form fields it carries. Every value may be null.
 */
@Serializable
data class Document(
    var route: String?,
    var displayText: String?,
    var type: String?,
    var required: Boolean?,
    var form: String?,
    var fields: List<Field>?,
    var requiredFields: List<String>?,
)
