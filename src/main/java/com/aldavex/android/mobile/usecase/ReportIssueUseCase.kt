/*
 * Declares sending an issue report for an auction as a Completable.
 */
package com.aldavex.android.mobile.usecase

import io.reactivex.Completable

interface ReportIssueUseCase {
    fun reportIssue(auctionId: String, dealerId: String, type: String, value: String) : Completable
}
