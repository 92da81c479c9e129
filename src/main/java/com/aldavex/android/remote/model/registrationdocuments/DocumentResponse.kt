/*
 * Carries a serializable reply's error list, document data and meta, any of which may be null.
 */
package com.aldavex.android.remote.model.registrationdocuments

import kotlinx.serialization.Serializable

@Serializable
data class DocumentResponse (
    var errors: List<Error>?,
    var data : DocumentData?,
    var meta : MetaResponse?
)
