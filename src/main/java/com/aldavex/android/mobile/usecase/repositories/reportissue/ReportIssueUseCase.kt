/*
 * Declares the auction issue operations, which return Rx results, along with a single-slot cache
 * for AuctionDetails.
 */
package com.aldavex.android.mobile.usecase.repositories.reportissue

import com.aldavex.android.repo.model.reportissue.AuctionDetails
import io.reactivex.Completable
import io.reactivex.Single

interface ReportIssueUseCase {
    fun getAuctionActions(auctionId: String, dealerId: String): Single<AuctionDetails>
    fun reportIssue(auctionId: String, dealerId: String, type: String, value: String): Completable
    fun getAuctionIssues(auctionId: String, dealerId: String): Single<Int>
    fun cacheAuctionDetails(details: AuctionDetails?)
    fun getCachedAuctionDetails(): AuctionDetails?
}
