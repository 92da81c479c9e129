/*
 * Serializable holder for a single nullable document link of type DocumentLink.
 */
package com.aldavex.android.remote.model.registrationdocuments

import kotlinx.serialization.Serializable

@Serializable
data class Links(
    var document: DocumentLink?,
)
