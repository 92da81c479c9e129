/*
 * Declares the per-auction state an arbitration claim flow shares. setRequiredInfo sets the
 * condition report, reported odometer and auto-sell flag together. The rest covers the section and
 * question currently open, saved issues keyed by question, and screen state. Changes to saved
 * issues and screen state are pushed through Observables.
 */
package com.aldavex.android.mobile.usecase.repositories.arbitrations

import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Question
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Section
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.ConditionReportV2
import io.reactivex.Observable

interface ArbitrationAuctionClaimCache {
    val conditionReport: ConditionReportV2?
    fun getIsAutoSell(): Boolean
    val odometerReading: Int
    var currentOdometerValue: Int
    var currentSection: CRV2Section?
    var currentQuestion: CRV2Question?
    val allSavedArbIssues: List<SavedArbitrationIssue>
    fun setRequiredInfo(
        conditionReport: ConditionReportV2,
        odometer: Int,
        isAutoSell: Boolean
    )

    /**
     * Returns whether a question with that id was found; in the in-memory cache a null id or an
     * unset report gives false.
     */
    fun setCurrentQuestion(id: Int?): Boolean
    fun addSavedArbIssue(savedIssue: SavedArbitrationIssue)
    fun getSavedArbIssue(id: Int?): SavedArbitrationIssue?
    fun removeCurrentlyOpenedSavedIssue()
    fun observeSavedIssues(): Observable<List<SavedArbitrationIssue>>
    fun hasSavedIssues(): Boolean
    fun isQuestionSubmitted(id: Int?): Boolean
    fun setScreenLoadingState(isLoading: Boolean)
    fun setErrorState(state: ErrorState)
    fun setCurrentScreenTitle(title: String)
    fun finalSubmissionSuccess()
    fun observeArbitrationScreenState(): Observable<ArbitrationScreenState>
    fun setCurrentQuestionAsOdometer(): Boolean
    /**
     * A null entry is never valid in the in-memory cache.
     */
    fun isOdometerValid(userInputOdometer: Int?): Boolean
    fun clearCurrentSectionAndQuestion()
    fun isInSubList(): Boolean
}
