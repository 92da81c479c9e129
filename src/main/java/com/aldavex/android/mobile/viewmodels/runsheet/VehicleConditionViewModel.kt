/*
 * Drives step THREE of the inspection-request run sheet on top of RequestInspectionBaseViewModel,
 * starting the inspection as soon as it is built. It loads this step's questions from the handler
 * once and caches them, turns BOOLEAN questions into positive/negative inputs, hides questions
 * whose visibility condition is not met, and sends every stored answer as an update. The inherited
 * pageQuestionsAnswers map holds the answers used by both hiding and updates. getQuestionIdsToHide
 * only sees questions once getPageQuestionIdsToDisplay has filled the cache; before that it hides
 * nothing.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep
import com.aldavex.android.mobile.usecase.repositories.QuestionConditionType
import com.aldavex.android.mobile.usecase.repositories.QuestionType
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionHandler
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionQuestion
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionUseCase

class VehicleConditionViewModel(
    threadProvider: ThreadProvider,
    requestInspection: RequestInspectionUseCase,
    platformResources: PlatformResources,
    sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase
) : RequestInspectionBaseViewModel(threadProvider, requestInspection, platformResources, sendAnalyticsEventsUseCase) {

    private val PAGE_NUMBER: InspectionRequestStep = InspectionRequestStep.THREE

    // questions of this page keyed by id, sorted by their order
    private var pageQuestions: MutableMap<String, RequestInspectionQuestion> = mutableMapOf()


    init {
        getOrCreateInspection()
    }

    override fun getPageQuestionIdsToDisplay(requestHandler: RequestInspectionHandler): Set<String> {
        // The cache is filled only once, so later handler changes are not picked up. If the page
        // has no questions, the handler is asked again on every call.
        if (pageQuestions.isEmpty()) {
            val questions = requestHandler
                .getQuestionsByPage(PAGE_NUMBER.value)
                .sortedBy { it.order }

            for (question in questions) {
                // If two questions share an id, the later one replaces the value, but the key
                // keeps its first position.
                pageQuestions[question.id] = question
            }
        }

        return pageQuestions.keys
    }

    override val updatesToApply: Map<String, Any?> get() {
        val updates = mutableMapOf<String, Any?>()
        // Every answer is copied, including null ones, so unanswered questions are sent as null.
        pageQuestionsAnswers.keys.forEach {
            updates[it] = pageQuestionsAnswers[it]
        }

        return updates
    }

    /**
     * The body is empty, so no answers are added beyond those the base class sets up.
     */
    override fun initializeOtherAnswers(requestHandler: RequestInspectionHandler, pageQuestionsAnswers: MutableMap<String, Any?>) {

    }


    override fun getQuestionIdsToHide(requestHandler: RequestInspectionHandler): Set<String> {
        val questionsToHide = mutableSetOf<String>()
        // Example: a question has condition EQUALS true on q1. If q1 is false, the question is
        // hidden; if q1 is true, it is shown. If q1 is unanswered or not a Boolean, it is hidden.
        // Condition types other than EQUALS never hide a question whose dependency holds a
        // Boolean.
        for ((questionId, question) in pageQuestions) {
            if (question.visibilityCondition != null) {
                pageQuestionsAnswers[question.visibilityCondition!!.questionId].apply {
                    if (this is Boolean) {
                        // If the expected answer is not a Boolean, it becomes null. Null never
                        // equals a Boolean, so the question is hidden.
                        val questionAnswer = question.visibilityCondition!!.answer as? Boolean
                        when (question.visibilityCondition!!.condition) {
                            QuestionConditionType.EQUALS -> {
                                if (questionAnswer != this) {
                                    questionsToHide.add(questionId)
                                }
                            }
                            else -> {}
                        }
                    } else {
                        //Dependent question is not answered.
                        questionsToHide.add(questionId)
                    }
                }
            }
        }
        return questionsToHide
    }

    override fun onMappingQuestion(
        inspectionQuestion: RequestInspectionQuestion,
        requestHandler: RequestInspectionHandler
    ): DynamicQuestion? {
        return when (inspectionQuestion.type) {
            // Only BOOLEAN questions are mapped here; every other type uses the base mapping.
            QuestionType.BOOLEAN -> positiveNegativeQuestion(true, inspectionQuestion)
            else -> super.onMappingQuestion(inspectionQuestion, requestHandler)
        }
    }

    override fun handleUIEvent(event: RunSheetPageUIEvent) {
        super.handleUIEvent(event)
        // The refresh runs after the base handler has processed the event, and only for events the
        // base class says affect the UI.
        if (shouldUpdateUIOnEvent(event)) {
            refreshUI()
        }
    }

    override val pageNumber: InspectionRequestStep get() = PAGE_NUMBER
}
