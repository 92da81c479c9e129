/*
 * Serializable state with short and long names plus applicable documents, all nullable and
 * mutable.
 */
package com.aldavex.android.remote.model.registrationdocuments

import kotlinx.serialization.Serializable

@Serializable
data class State(
    var state : String?,
    var longState : String?,
    var applicableDocuments: List<Document>?
)
