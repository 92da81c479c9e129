/*
 * Holds one serializable link: a nullable href and its nullable rel.
 */
package com.aldavex.android.remote.model.registrationdocuments

import kotlinx.serialization.Serializable

@Serializable
data class DocumentLink (
    var href : String?,
    var rel : String?
)
