/*
 * Kotlinx-serialization model of an upload reply, where errors and data may be null but meta is
 * required.
 */
package com.aldavex.android.remote.model.registrationdocuments

import kotlinx.serialization.Serializable

@Serializable
data class UploadResponse (

    var errors: List<Error>?,
    var data: DataResponse?,
    var meta: MetaResponse

)
