/*
 * Manages arbitration claims for auctions. It keeps one in-memory claim cache per auction id and
 * fills that cache with a decoded condition report, the odometer reading and the auto-sell flag.
 * It also turns picked content URIs into files, uploads evidence and submits the finished claim.
 * The map of caches is the shared state: getCacheInstance creates an entry on first use, and every
 * later call for that auction reuses it until invalidateCacheInstance removes it.
 * setCacheRequiredInfo should run before createArbitration, because the submission reads the
 * cached condition report and otherwise falls back to a default template name and version.
 */
package com.aldavex.android.mobile.usecase.repositories.arbitrations

import android.net.Uri

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.SingleUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.remote.api.ArbitrationApi
import com.aldavex.android.remote.api.BlankUrlApi
import com.aldavex.android.remote.model.arbitrations.ClaimComplaint
import com.aldavex.android.remote.model.arbitrations.ClaimFinalizationRequest
import com.aldavex.android.remote.model.arbitrations.IssueEvidence
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.ConditionReportV2Json
import com.aldavex.android.repo.mappers.conditionreport.conditionreportv2.ConditionReportV2Mapper

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import java.io.File

class ArbitrationIssueUseCase(
    private val platformResources: PlatformResources,
    internal val arbitrationApi: ArbitrationApi,
    internal val blankUrlApi: BlankUrlApi,
    private val sessionInfoProvider: SessionInfoProvider
) : ArbitrationIssueProvider {

    companion object {
        /**
         * One mebibyte in bytes (1024 × 1024), so file sizes and heap figures can be compared in
         * the same unit.
         */
        private const val MEGABYTE = 1048576L
    }

    // Mapping of auction ids to arbitration cache. The map itself is cache for multiple auctions
    // and the auction level cache itself is in memory.
    private val arbitrationAuctionMapping: HashMap<String, ArbitrationAuctionClaimCache> = HashMap()

    /**
     * Creates the auction's cache on its first request and returns the stored one after that, so
     * repeated calls with the same id share state.
     */
    override fun getCacheInstance(auctionId: String): ArbitrationAuctionClaimCache =
        if (arbitrationAuctionMapping[auctionId] == null) {
            arbitrationAuctionMapping[auctionId] = ArbitrationAuctionClaimInMemoryCache()
            arbitrationAuctionMapping[auctionId]!!
        } else {
            arbitrationAuctionMapping[auctionId]!!
        }

    /**
     * The next getCacheInstance call for this id starts again from an empty in-memory cache.
     */
    override fun invalidateCacheInstance(auctionId: String) {
        arbitrationAuctionMapping.remove(auctionId)
    }

    override fun setCacheRequiredInfo(
        conditionReportStr: String,
        auctionId: String,
        odometer: Int,
        isAutoSell: Boolean
    ): Completable {
        // Decodes the JSON, maps it to the domain model, then runs the retried block with a
        // mutable copy of the report's sections. A malformed string fails the Completable before
        // that block runs.
        return Single.just(conditionReportStr)
            .map { Json.decodeFromString<ConditionReportV2Json>(it) }
            .map { ConditionReportV2Mapper().fromAPIModel(it) }
            .flatMap { cr ->
                val retryBlock = ArbitrationIssueUseCaseSetCacheRequiredInfoClosure3x1(
                    this,
                    auctionId,
                    cr.sections.toMutableMap(),
                    cr
                )
                SingleUtils.executeWithBasicRetry { retryBlock() }
            }.flatMapCompletable {
                // The cache is updated synchronously inside the lambda, and the returned
                // Completable only signals that this step finished.
                getCacheInstance(auctionId).setRequiredInfo(it, odometer, isAutoSell)
                return@flatMapCompletable Completable.complete()
            }
    }

    /**
     * Files are created as soon as this method is called, not on subscription; the Single only
     * wraps the finished list.
     */
    override fun createFileFromUri(
        uriList: List<Uri>,
    ): Single<List<Pair<File, String>>> {
        val res: MutableList<Pair<File, String>> = mutableListOf()
        // A URI is skipped without notice if its size cannot be read or it would not fit in the
        // remaining heap, so the result can be shorter than the input.
        for (uri in uriList.filter {
            isStorageAvailable(it)
        }) {
            res.add(
                Pair(
                    when (platformResources.getFileType(uri)) {
                        "application/pdf" -> platformResources.createDocument(uri, "application/pdf")
                        "video/webm" -> platformResources.createDocument(uri, "video/webm")
                        "video/mp4" -> platformResources.createDocument(uri, "video/mp4")
                        "image/heif" -> {
                            platformResources.createDocument(uri, "image/heif")
                        }
                        null -> {
                            platformResources.createImage(uri)
                        }
                        else -> {
                            platformResources.createImage(uri)
                        }
                    } ?: throw FileCreationError("File was unable to be created"),
                    uri.path
                )
            )
        }
        return Single.just(res)
    }

    private fun isStorageAvailable(uri: Uri): Boolean {
        val potentialFileSize = platformResources.getFileSize(uri) ?: return false
        // Compares whole megabytes: a 5,500,000-byte file gives 5,500,000 / 1,048,576 = 5 after
        // integer division, so it passes only when more than 5 MB of heap remain.
        return getRunTimeAvailableMemory() > potentialFileSize.toLong() / MEGABYTE
    }

    /**
     * Free heap is the maximum heap minus the used heap (total minus free), in MB; for example, a
     * 256 MB maximum with 80 MB used gives 176.
     */
    private fun getRunTimeAvailableMemory(): Long {
        val runTime = Runtime.getRuntime()
        val usedMemory = (runTime.totalMemory() - runTime.freeMemory()) / MEGABYTE
        val max = runTime.maxMemory() / MEGABYTE
        return max - usedMemory
    }


    override fun createArbitration(
        auctionId: String,
        feedBack: String?,
        savedArbitrationIssueList: List<SavedArbitrationIssue>,
        odometerInput: Int?
    ): Completable {
        // The loading state is turned on at call time, not at subscription, and is turned off only
        // on error; on success, finalSubmissionSuccess runs instead.
        val claimCache = getCacheInstance(auctionId)
        claimCache.setScreenLoadingState(true)
        // Each saved issue becomes one complaint, with a missing section or question id sent as -1
        // and each evidence item reduced to its public URL. All complaints go out in a single
        // request.
        return Observable.fromIterable(savedArbitrationIssueList).flatMapSingle { disclosureItem ->
            val issueEvidence = disclosureItem.savedEvidenceList.map { IssueEvidence(it.publicUrl) }
            Single.just(
                ClaimComplaint(
                    disclosureItem.sectionId ?: -1,
                    disclosureItem.questionId ?: -1,
                    disclosureItem.userDisclosure,
                    issueEvidence
                )
            )
        }.toList().flatMapCompletable { claims ->
            arbitrationApi.createArbitration(
                createFinalizedArbitration(
                    auctionId,
                    claims,
                    feedBack,
                    odometerInput
                )
            )
        }.doOnComplete {
            claimCache.finalSubmissionSuccess()
        }.doOnError {
            claimCache.setScreenLoadingState(false)
        }
    }

    override fun uploadSingleEvidence(
        auctionId: String,
        savedEvidence: SavedEvidenceItem
    ): Single<SavedEvidenceItem> {
        // Requests upload metadata from the file's name, type and byte length (as Int), passes the
        // auction id as both of the first two arguments, then runs the retried upload step.
        return arbitrationApi.retrieveEvidenceMetaData(
            auctionId,
            auctionId,
            savedEvidence.file.name,
            savedEvidence.fileType,
            savedEvidence.file.length().toInt(),
        ).map(ArbitrationIssueUseCaseUploadSingleEvidenceClosure(savedEvidence)).flatMap {
            val retryBlock = ArbitrationIssueUseCaseUploadSingleEvidenceClosure2x1(this, it, savedEvidence)
            SingleUtils.executeWithBasicRetry { retryBlock() }
        }
    }

    /**
     * Without a cached report, the request uses the base template name resource and version 23.
     * The auction id and the session user id are parsed as Int, so a non-numeric value throws
     * NumberFormatException.
     */
    private fun createFinalizedArbitration(
        auctionId: String,
        claimComplaints: List<ClaimComplaint>,
        claimFeedback: String?,
        odometerInput: Int?
    ): ClaimFinalizationRequest {
        val crv2 = getCacheInstance(auctionId).conditionReport
        val auctionId = auctionId.toInt()
        val userId = sessionInfoProvider.userId.toInt()
        val crv2TemplateName = crv2?.templateName ?: platformResources.getString(R.string.base_cr_template_name)
        val crv2Version = crv2?.templateVersion ?: 23
        // Null feedback is sent as an empty string.
        return ClaimFinalizationRequest(
            auctionId,
            userId,
            crv2TemplateName,
            crv2Version,
            claimComplaints,
            feedBack = claimFeedback ?: "",
            odometerInput = odometerInput
        )
    }
}
