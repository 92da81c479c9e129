/*
 * Turns an upload response into a bundle that pairs the saved evidence's local file with the
 * response's public URL, upload URL and content type.
 */
package com.aldavex.android.mobile.usecase.repositories.arbitrations

import com.aldavex.android.remote.model.arbitrations.EvidenceUploadResponse

internal class ArbitrationIssueUseCaseUploadSingleEvidenceClosure constructor(
    private val savedEvidence: SavedEvidenceItem
) : (EvidenceUploadResponse) -> EvidenceResponseBundle {

    override fun invoke(response: EvidenceUploadResponse): EvidenceResponseBundle {
        return EvidenceResponseBundle(
            savedEvidence.file,
            response.data.publicUrl,
            response.data.url,
            response.data.contentType
        )
    }
}
