/*
 * Keeps one arbitration claim's state in memory behind ArbitrationAuctionClaimCache.
 * setRequiredInfo must run first: it stores the report, reported odometer and auto-sell flag and
 * locates the odometer question. The question lookup, the odometer jump and the range check all
 * read that data. Saved issues live in one list keyed by questionId, and screen state is an
 * immutable value replaced by copy. Every change to either is pushed to a PublishSubject, so
 * subscribers see only changes made after they subscribe.
 */
package com.aldavex.android.mobile.usecase.repositories.arbitrations

import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Question
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Section
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.ConditionReportV2
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ArbitrationAuctionClaimInMemoryCache : ArbitrationAuctionClaimCache {
    override var currentSection: CRV2Section? = null
    override var currentQuestion: CRV2Question? = null

    private var _conditionReport: ConditionReportV2? = null
    override val conditionReport: ConditionReportV2?
        get() = _conditionReport

    private var _isAutoSell = false
    override fun getIsAutoSell(): Boolean {
        return _isAutoSell
    }

    override var currentOdometerValue: Int = 0

    /**
     * Stays -1 until setRequiredInfo runs, so an early isOdometerValid checks against -1..149.
     */
    private var _odometer = -1
    override val odometerReading: Int
        get() = _odometer

    private var _odometerQuestion: CRV2Question? = null
    private var _odometerSection: CRV2Section? = null

    private val _savedIssues = mutableListOf<SavedArbitrationIssue>()
    override val allSavedArbIssues: List<SavedArbitrationIssue>
        get() = _savedIssues

    /**
     * Emits the backing list itself, not a snapshot, so a subscriber holding it sees later edits.
     */
    private val _savedIssuesListener = PublishSubject.create<List<SavedArbitrationIssue>>()
    private var _arbitrationScreenState = ArbitrationScreenState()
    private val _arbitrationScreenStateListener = PublishSubject.create<ArbitrationScreenState>()

    companion object {
        // Width of the inclusive range above the reported reading that an auto-sell entry must
        // fall in.
        const val VALID_ODOMETER_LIMIT = 150
        const val ODOMETER_TAG = "Vehicle odometer"
    }

    override fun setRequiredInfo(
        conditionReport: ConditionReportV2, odometer: Int,
        isAutoSell: Boolean
    ) {
        _conditionReport = conditionReport
        _odometer = odometer
        _isAutoSell = isAutoSell
        // Leaves the odometer question unset when no section holds it
        conditionReport.sections?.values?.firstOrNull { section ->
            val question = section.questions.firstOrNull { it.tag_definition == ODOMETER_TAG }
            if (question != null) {
                _odometerQuestion = question
                _odometerSection = section
            }
            question != null
        }
    }

    override fun setCurrentQuestion(id: Int?): Boolean {
        var question: CRV2Question? = null
        // Scans every section without stopping, so if two sections share the id the last match
        // wins; currentSection is left untouched.
        conditionReport?.sections?.values?.map { section ->
            section.questions.firstOrNull { id != null && it.questionId == id }?.let { question = it }
        }
        currentQuestion = question
        return question != null
    }

    override fun addSavedArbIssue(savedIssue: SavedArbitrationIssue) {
        // Upsert by questionId: a resubmitted issue replaces the old one in its original position,
        // so each question keeps at most one saved issue.
        val index = _savedIssues.indexOfFirst { it.questionId == savedIssue.questionId }
        if (index > -1) {
            _savedIssues[index] = savedIssue
        } else {
            _savedIssues.add(savedIssue)
        }
        _savedIssuesListener.onNext(_savedIssues)
    }

    override fun getSavedArbIssue(id: Int?): SavedArbitrationIssue? {
        return _savedIssues.firstOrNull { it.questionId == id }
    }

    override fun removeCurrentlyOpenedSavedIssue() {
        // Matches on the open question's id; the list is emitted even when nothing was removed.
        val index = _savedIssues.indexOfFirst { it.questionId == currentQuestion?.questionId }
        if (index > -1) _savedIssues.removeAt(index)
        _savedIssuesListener.onNext(_savedIssues)
    }

    override fun observeSavedIssues(): Observable<List<SavedArbitrationIssue>> {
        return _savedIssuesListener
    }

    override fun hasSavedIssues(): Boolean {
        return _savedIssues.isNotEmpty()
    }

    override fun isQuestionSubmitted(id: Int?): Boolean {
        return _savedIssues.any { it.questionId == id }
    }

    override fun setScreenLoadingState(isLoading: Boolean) {
        // Each setter copies one field and emits the whole state, so subscribers always get a
        // complete snapshot.
        _arbitrationScreenState = _arbitrationScreenState.copy(isLoading = isLoading)
        _arbitrationScreenStateListener.onNext(_arbitrationScreenState)
    }

    override fun setErrorState(state: ErrorState) {
        _arbitrationScreenState = _arbitrationScreenState.copy(errorState = state)
        _arbitrationScreenStateListener.onNext(_arbitrationScreenState)
    }

    override fun setCurrentScreenTitle(title: String) {
        _arbitrationScreenState = _arbitrationScreenState.copy(titleState = title)
        _arbitrationScreenStateListener.onNext(_arbitrationScreenState)
    }

    override fun finalSubmissionSuccess() {
        // Clears loading and sets shouldFinish in a single emission, so no subscriber sees a
        // finished state that is still loading.
        _arbitrationScreenState = _arbitrationScreenState.copy(isLoading = false, shouldFinish = true)
        _arbitrationScreenStateListener.onNext(_arbitrationScreenState)
    }

    override fun observeArbitrationScreenState(): Observable<ArbitrationScreenState> {
        return _arbitrationScreenStateListener
    }

    override fun setCurrentQuestionAsOdometer(): Boolean {
        // False when setRequiredInfo found no odometer-tagged question; the current section and
        // question then stay as they were.
        return if (_odometerSection != null && _odometerQuestion != null) {
            currentSection = _odometerSection
            currentQuestion = _odometerQuestion
            true
        } else {
            false
        }
    }

    override fun isOdometerValid(userInputOdometer: Int?): Boolean {
        // Inclusive bounds: with a reading of 42000 the range is 42000..42150, so 42151 fails for
        // an auto-sell vehicle. A non-auto-sell vehicle accepts any non-null entry, even one below
        // the reading.
        val currentRange = IntRange(_odometer, _odometer + VALID_ODOMETER_LIMIT)
        return userInputOdometer != null && (currentRange.contains(userInputOdometer) || !_isAutoSell)
    }

    override fun clearCurrentSectionAndQuestion() {
        currentSection = null
        currentQuestion = null
    }

    override fun isInSubList(): Boolean {
        // Only a selected section counts; setCurrentQuestion alone never sets one, while
        // setCurrentQuestionAsOdometer does.
        return currentSection != null
    }
}
