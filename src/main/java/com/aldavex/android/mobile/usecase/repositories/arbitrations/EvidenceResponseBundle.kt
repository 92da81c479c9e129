package com.aldavex.android.mobile.usecase.repositories.arbitrations

import java.io.File

// Carries the evidence [file] together with the upload [url], its [contentType]
// and the resulting [publicUrl] between the single-evidence upload steps.
internal data class EvidenceResponseBundle(
    val file: File,
    val publicUrl: String,
    val url: String,
    val contentType: String
)
