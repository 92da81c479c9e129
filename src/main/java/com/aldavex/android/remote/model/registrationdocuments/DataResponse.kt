/*
 * Holds a dealership number, document identifier and creator; none has a default, so decoding
 * fails if any key is absent.
 */
package com.aldavex.android.remote.model.registrationdocuments

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataResponse (
    @SerialName("dealership")
    var dealership: Int,
    @SerialName("documentId")
    var documentId: String,

    @SerialName("creator")
    var creator: String,
)
