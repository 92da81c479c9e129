/*
 * Wraps evidence upload data under a "data" key; if the key is absent, decoding falls back to
 * EvidenceUploadData().
 */
package com.aldavex.android.remote.model.arbitrations

import kotlinx.serialization.Serializable

@Serializable
data class EvidenceUploadResponse (
    val data: EvidenceUploadData = EvidenceUploadData()
)
