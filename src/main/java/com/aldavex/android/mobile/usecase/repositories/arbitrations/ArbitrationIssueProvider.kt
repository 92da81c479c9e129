/*
 * Defines the per-auction arbitration operations: getting or dropping an auction's claim cache,
 * filling it from a condition report string, uploading evidence, creating the arbitration and
 * turning URIs into files. Asynchronous work is returned as Rx Completable and Single.
 */
package com.aldavex.android.mobile.usecase.repositories.arbitrations

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface ArbitrationIssueProvider {
    fun getCacheInstance(auctionId: String): ArbitrationAuctionClaimCache
    fun invalidateCacheInstance(auctionId: String)
    fun setCacheRequiredInfo(
        conditionReportStr: String,
        auctionId: String,
        odometer: Int,
        isAutoSell: Boolean
    ): Completable

    fun uploadSingleEvidence(auctionId: String, savedEvidence: SavedEvidenceItem): Single<SavedEvidenceItem>

    fun createArbitration(
        auctionId: String,
        feedBack: String?,
        savedArbitrationIssueList: List<SavedArbitrationIssue>,
        odometerInput: Int?
    ): Completable

    fun createFileFromUri(uriList: List<Uri>): Single<List<Pair<File, String>>>
}
