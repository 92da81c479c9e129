package com.aldavex.android.mobile.usecase.repositories.arbitrations

import com.aldavex.android.core.design.arbitrationclaims.EvidenceLoadingState
import java.io.File

/**
 * Represents a single saved evidence item
 */
data class SavedEvidenceItem(
    val name: String,
    val file: File,
    val fileType: String,
    val originalPath: String?,
    val loadingState: EvidenceLoadingState,
    val publicUrl: String = ""
)
