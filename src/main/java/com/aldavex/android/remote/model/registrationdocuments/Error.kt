/*
 * Holds a serializable error's nullable title and detail; within this package, Error names this
 * class, not kotlin.Error.
 */
package com.aldavex.android.remote.model.registrationdocuments

import kotlinx.serialization.Serializable

@Serializable
data class Error (
    var title : String?,
    var detail : String?
)
