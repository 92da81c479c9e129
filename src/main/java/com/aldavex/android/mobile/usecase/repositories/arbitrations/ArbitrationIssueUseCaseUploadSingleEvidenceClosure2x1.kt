/*
 * Sends a bundled evidence file to the bundle's upload URL, then emits a copy of the saved
 * evidence item with the bundle's public URL set.
 */
package com.aldavex.android.mobile.usecase.repositories.arbitrations

import io.reactivex.Single

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

internal class ArbitrationIssueUseCaseUploadSingleEvidenceClosure2x1 constructor(
    private val useCase: ArbitrationIssueUseCase,
    private val bundle: EvidenceResponseBundle,
    private val savedEvidence: SavedEvidenceItem
) : () -> Single<SavedEvidenceItem> {

    override fun invoke(): Single<SavedEvidenceItem> {
        // The content type string is passed on its own and as the body's media type.
        // toMediaTypeOrNull gives null for an unparsable type instead of throwing.
        return useCase.blankUrlApi
            .putFileToS3(
                bundle.url,
                bundle.contentType,
                bundle.file.asRequestBody(bundle.contentType.toMediaTypeOrNull())
            )
            .flatMap { Single.just(savedEvidence.copy(publicUrl = bundle.publicUrl)) }
    }
}
