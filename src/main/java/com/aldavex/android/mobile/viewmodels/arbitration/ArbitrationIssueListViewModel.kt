/*
 * Drives a two-level arbitration picker: first the sections of an auction's condition report, then
 * the questions inside the chosen section. All progress (chosen section and question, screen
 * title, sub-list flag) lives in the per-auction cache from issueProvider, looked up again on
 * every use rather than held here. handleUIEvent turns UI events into a new view state, a one-shot
 * navigation value or an analytics event. OnStart must arrive first, because it supplies the
 * auction id that keys every cache lookup.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.design.arbitrationclaims.ArbitrationIssueValueItem
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueProvider
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Answer
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2MultivalueAnswer
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Question
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2RangeAnswer
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Section
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2TextAnswer
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.ConditionReportV2

class ArbitrationIssueListViewModel(
    private val issueProvider: ArbitrationIssueProvider,
    private val sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
    private val platformResources: PlatformResources
) : SingleViewStateBaseViewModel<ArbitrationIssueListViewState, ArbitrationIssueUIEvent>() {

    /**
     * Set only by OnStart; every cache lookup below uses it as the key.
     */
    private var auctionId: String = ""
    /**
     * Navigation is emitted as a single value; OnResume resets it to null so an observer does not
     * act on a stale value when the screen comes back.
     */
    private val _navigateTo: MutableLiveData<ArbListNavigation> =
        MutableLiveData()
    val navigateTo: LiveData<ArbListNavigation> = _navigateTo

    /**
     * Seeds a non-null state so the later _viewState.value!!.copy calls cannot fail.
     */
    init {
        _viewState.value = ArbitrationIssueListViewState(
            listOf(),
            subtitleText = platformResources.getString(R.string.select_category)
        )
    }

    override fun handleUIEvent(event: ArbitrationIssueUIEvent) {
        when (event) {
            is ArbitrationIssueUIEvent.OnStart -> {
                auctionId = event.auctionId

                // On (re)start, the cache decides which level to show: if it reports a sub-list,
                // the questions of the cached currentSection are shown again; otherwise the title
                // is reset and the section list is built.
                if (issueProvider.getCacheInstance(auctionId).isInSubList()) {
                    displayCRQuestions()
                } else {
                    issueProvider.getCacheInstance(auctionId).setCurrentScreenTitle(platformResources.getString(
                        R.string.start_an_arbitration
                    ))
                    displayCRSections()
                }
            }
            is ArbitrationIssueUIEvent.ArbitrationSectionSelected -> {
                // The section match also requires that the cache is not in a sub-list, so inside a
                // section the same id can only resolve to a question, even if a section has that
                // id.
                val section = issueProvider.getCacheInstance(auctionId).conditionReport?.sections?.values?.firstOrNull {
                    it.sectionId == event.itemId && !issueProvider.getCacheInstance(auctionId).isInSubList()
                }
                if (section != null) {
                    val eventToSend =
                        AnalyticsEvent.ArbitrationEventsV2.ArbitrationCategoryClicked(
                            auctionId,
                            section.sectionName
                        )
                    // The analytics event is sent only when a section is matched, not for question
                    // taps.
                    sendAnalyticsEventsUseCase.trackEvent(eventToSend)
                    // currentSection is what displayCRQuestions and the question lookup below read
                    // later.
                    issueProvider.getCacheInstance(auctionId).currentSection = section
                    issueProvider.getCacheInstance(auctionId).setCurrentScreenTitle(section.sectionName)
                    // copy keeps backPressedCallbackEnabled as it is and swaps the list for the
                    // section's questions.
                    _viewState.value = _viewState.value!!.copy(
                        issueList = section.questions.map { buildIssueItemFromQuestion(it) },
                        shouldShowPolicyLink = false,
                        subtitleText = platformResources.getString(R.string.please_select_item)
                    )
                } else {
                    // Not a section: the id refers to a question of the current section
                    val question = issueProvider.getCacheInstance(auctionId).currentSection?.questions?.firstOrNull { it.questionId == event.itemId }
                    // A null itemId, or an id matching neither a section nor a question, falls
                    // through to FINISH.
                    if (question != null) {
                        issueProvider.getCacheInstance(auctionId).currentQuestion = question
                        // The back-press callback is turned off before going to details; OnResume
                        // turns it back on.
                        _viewState.value = _viewState.value!!.copy(
                            backPressedCallbackEnabled = false
                        )
                        _navigateTo.value = ArbListNavigation.ARB_DETAILS
                    } else {
                        _navigateTo.value = ArbListNavigation.FINISH
                    }
                }
            }
            is ArbitrationIssueUIEvent.BackButtonClicked -> {
                // Back inside a section clears currentSection and restores the top-level title and
                // list; back at the top level closes the flow.
                if (issueProvider.getCacheInstance(auctionId).isInSubList()) {
                    issueProvider.getCacheInstance(auctionId).currentSection = null
                    issueProvider.getCacheInstance(auctionId).setCurrentScreenTitle(platformResources.getString(
                        R.string.start_an_arbitration
                    ))
                    displayCRSections()
                } else {
                    _navigateTo.value = ArbListNavigation.FINISH
                }
            }
            is ArbitrationIssueUIEvent.OnResume -> {
                // Clears the last navigation value; the policy link is visible only outside a
                // sub-list.
                _navigateTo.value = null
                _viewState.value = _viewState.value!!.copy(
                    backPressedCallbackEnabled = true,
                    shouldShowPolicyLink = !issueProvider.getCacheInstance(auctionId).isInSubList()
                )
            }
            is ArbitrationIssueUIEvent.ArbitrationPolicyLinkClicked -> {
                // The two string literals are passed to the event unchanged.
                val eventToSend = AnalyticsEvent.ArbitrationEventsV2.ArbitrationPolicyViewed(
                    auctionId,
                    "arb_intake_v2",
                    "v2"
                )
                sendAnalyticsEventsUseCase.trackEvent(eventToSend)
            }
        }
    }

    /**
     * Each section becomes a row titled with its question count, e.g. a section named Tires with 3
     * questions shows "Tires (3)".
     */
    private fun displayCRSections() {
        val crSections: List<ArbitrationIssueListItem> =
            issueProvider.getCacheInstance(auctionId).conditionReport?.sections?.map {
                ArbitrationIssueListItem(
                    id = it.value.sectionId,
                    title = "${it.value.sectionName} (${it.value.questions.size})",
                    subtitle = null,
                    valueList = listOf(),
                    isSubItem = issueProvider.getCacheInstance(auctionId).isInSubList(),
                )
            }.orEmpty()
        // A missing report or a report with no sections finishes the flow and leaves the view
        // state unchanged.
        if (crSections.isEmpty()) {
            _navigateTo.value = ArbListNavigation.FINISH
            return
        }
        // Building a fresh state instead of copying resets backPressedCallbackEnabled to its
        // default of true.
        _viewState.value = ArbitrationIssueListViewState(
            crSections,
            shouldShowPolicyLink = true,
            subtitleText = platformResources.getString(R.string.select_category)
        )
    }

    /**
     * Unlike the section list, a missing currentSection gives an empty list here rather than
     * finishing.
     */
    private fun displayCRQuestions() {
        val crQuestions: List<ArbitrationIssueListItem> =
            issueProvider.getCacheInstance(auctionId).currentSection?.questions?.map {
                buildIssueItemFromQuestion(
                    it
                )
            }.orEmpty()

        _viewState.value = ArbitrationIssueListViewState(
            crQuestions,
            shouldShowPolicyLink = false,
            subtitleText = platformResources.getString(R.string.please_select_item)
        )
    }

    /**
     * The type of the first answer decides how the whole list is read; an empty list or any other
     * answer type gives no rows.
     */
    private fun parseAnswers(answerList: List<CRV2Answer>): List<ArbitrationIssueValueItem> {
        return when (answerList.firstOrNull()) {
            is CRV2MultivalueAnswer -> {
                answerList.map {
                    // Every element is cast to the first element's type, so a list mixing answer
                    // types throws ClassCastException.
                    val parsedAnswer = it as CRV2MultivalueAnswer
                    ArbitrationIssueValueItem(
                        title = parsedAnswer.displayName,
                        value = parsedAnswer.value + parsedAnswer.suffix
                    )
                }
            }
            is CRV2RangeAnswer -> {
                // Only the first range answer is used; it becomes two rows, one for min and one
                // for max.
                val parsedAnswer = answerList[0] as CRV2RangeAnswer
                listOf(
                    ArbitrationIssueValueItem(
                        title = parsedAnswer.minLabel,
                        value = parsedAnswer.minValue.toString()
                    ),
                    ArbitrationIssueValueItem(
                        title = parsedAnswer.maxLabel,
                        value = parsedAnswer.maxValue.toString()
                    )
                )
            }
            is CRV2TextAnswer -> {
                val parsedAnswer = answerList[0] as CRV2TextAnswer
                listOf(
                    ArbitrationIssueValueItem(
                        title = parsedAnswer.placeholder.takeIf { it.isNotEmpty() },
                        value = parsedAnswer.value.takeIf { it.isNotEmpty() }
                    )
                )
            }
            else -> listOf()
        }
    }

    /**
     * showSubmittedText marks questions that were already submitted for this auction.
     */
    private fun buildIssueItemFromQuestion(question: CRV2Question): ArbitrationIssueListItem {
        // isSubItem and the submitted flag are read from the cache when the row is built, so they
        // reflect cache state at that moment.
        return ArbitrationIssueListItem(
            id = question.questionId,
            title = question.questionTitle,
            subtitle = null,
            valueList = parseAnswers(question.answer),
            isSubItem = issueProvider.getCacheInstance(auctionId).isInSubList(),
            showSubmittedText = issueProvider.getCacheInstance(auctionId).isQuestionSubmitted(
                question.questionId
            )
        )
    }
}
