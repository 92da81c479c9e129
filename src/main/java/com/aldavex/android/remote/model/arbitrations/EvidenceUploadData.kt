package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.Serializable

/**
 * Where to PUT an evidence file (url, with its content type) and the address it is then read from
 * (publicUrl).
 */
@Serializable
data class EvidenceUploadData(
    val url: String = "",
    val publicUrl: String = "",
    val contentType: String = "",
)
