package com.aldavex.android.mobile.viewmodels.runsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep
import com.aldavex.android.mobile.usecase.repositories.QuestionType
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionHandler
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionKeys
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionQuestion
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionUseCase
import com.aldavex.android.mobile.usecase.repositories.getStringOrNull

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

/**
 * An abstract class for each request inspection page view model.
 * Each child class is responsible for dot how the UI should translate the request questions.
 * Each child class declares which questions should be displayed.
 */
abstract class RequestInspectionBaseViewModel constructor(
    protected val threadProvider: ThreadProvider,
    protected val requestInspection: RequestInspectionUseCase,
    protected val platformResources: PlatformResources,
    protected val analytics: SendAnalyticsEventsUseCase
) : SingleViewStateBaseViewModel<RequestInspectionPageViewState, RunSheetPageUIEvent>() {

    protected val _action = MutableLiveData<RequestInspectionAction>()
    val action: LiveData<RequestInspectionAction> = _action

    /**
     * The request handler for all inspection request pages.
     */
    protected var requestHandler: RequestInspectionHandler? = null

    /**
     * All current known questions inorder to display, that was already loaded from the backend.
     * Updates to this map of answers may occur but not visible until current page moves to the next.
     */
    protected val pageQuestionsAnswers = mutableMapOf<String, Any?>()

    /**
     * Returns the page number.
     */
    abstract val pageNumber: InspectionRequestStep

    /**
     * Whether the 'start over' option is shown. True by default.
     */
    protected open val isStartOverVisible: Boolean
        get() = true

    /**
     * Maps an inspection question based on the question's ID.
     * @param id - The question's ID.
     * @param requestHandler - The request inspection handler.
     * @return null by default. Override base class to handle special case questions.
     */
    protected open fun onMappingUnknownQuestion(id: String, requestHandler: RequestInspectionHandler): DynamicQuestion? {
        return null
    }

    /**
     * Gets question ID's that should be visible for this specific page.
     * @param requestHandler - The request inspection handler
     * @returns a set of questionId's as strings.
     */
    abstract fun getPageQuestionIdsToDisplay(requestHandler: RequestInspectionHandler): Set<String>

    /**
     * Gets questionId's that should be hidden. Call this when trying to determine questions to display
     * because the retrieved questions from the server might be a superset.
     * @param requestHandler - The request inspection handler
     * @return A set questionId's as strings that should be hidden.
     */
    abstract fun getQuestionIdsToHide(requestHandler: RequestInspectionHandler): Set<String>

    /**
     * Initializes the page answers with any additional data. This can be used
     * to set answers for questions you don't care about. Ex: Address, VIN, License plate, etc.
     * @param requestHandler - The request inspection handler.
     * @param pageQuestionsAnswers The current answers known for this page.
     */
    abstract fun initializeOtherAnswers(
        requestHandler: RequestInspectionHandler,
        pageQuestionsAnswers: MutableMap<String, Any?>
    )

    /**
     * Returns the updates that will be sent to the server upon selecting 'next'.
     */
    abstract val updatesToApply: Map<String, Any?>

    protected open fun onMappingQuestion(
        inspectionQuestion: RequestInspectionQuestion,
        requestHandler: RequestInspectionHandler
    ): DynamicQuestion? {
        return mapInspectionQuestionBaseOnType(inspectionQuestion)
    }

    /**
     * For some UIEvents, we may need to update the ViewState.
     * For ones that don't need the ViewState updated, return false.
     * Default is true.
     * @return true, by default, to update the ViewState.
     */
    protected open fun shouldUpdateUIOnEvent(event: RunSheetPageUIEvent): Boolean {
        // These events either only change stored answers that the view already shows, or start
        // their own request that sets the view state, so redrawing on them is skipped.
        return when (event) {
            is RunSheetPageUIEvent.NextPage -> false
            is RunSheetPageUIEvent.SingleSelectQuestionSelected -> false
            is RunSheetPageUIEvent.MultiSelectQuestionSelected -> false
            is RunSheetPageUIEvent.Retry -> false
            is RunSheetPageUIEvent.StartOver -> false
            else -> true
        }
    }

    /**
     * Unchecked cast: a wrong T fails with ClassCastException at the call site, and null passes
     * only when T is nullable.
     */
    inline fun <reified T> Any?.asType(): T {
        return this as T
    }

    override fun handleUIEvent(event: RunSheetPageUIEvent) {
        when (event) {
            is RunSheetPageUIEvent.StringQuestionChanged -> {
                // Answer edits only touch pageQuestionsAnswers; they reach the server through
                // updatesToApply when moving to the next page.
                pageQuestionsAnswers[event.question.id] = event.newText
            }
            is RunSheetPageUIEvent.BooleanQuestionChanged -> {
                pageQuestionsAnswers[event.question.id] = event.selected
            }
            is RunSheetPageUIEvent.IntQuestionChanged -> {
                pageQuestionsAnswers[event.question.id] = event.value
            }
            is RunSheetPageUIEvent.PositiveNegativeQuestionChanged -> {
                pageQuestionsAnswers[event.question.id] = event.newValue
            }
            is RunSheetPageUIEvent.NextPage -> moveToNextPage()
            is RunSheetPageUIEvent.Retry -> getOrCreateInspection()
            is RunSheetPageUIEvent.StartOver -> resetInspection()
        }
    }

    // Request the inspection
    protected fun getOrCreateInspection() {
        _viewState.value = RequestInspectionPageViewState(
            isLoading = true,
            loadingText = platformResources.getString(R.string.loading),
            isStartOverVisible = isStartOverVisible
        )
        // Both steps run inside map, so on the IO scheduler: the handler and pageQuestionsAnswers
        // are filled before the view state is built, and generateDynamicQuestionsForPage reads
        // those answers. It also copies _viewState.value, which must be non-null, as set just
        // above.
        val requestObservable = requestInspection.createInspection().map {
            setInitialRequestValues(it)
            generateDynamicQuestionsForPage(it)
        }.applyIOtoUISchedulers(threadProvider).subscribeBy(
            onError = {
                Timber.e(it)
                _viewState.value = _viewState.value!!.copy(isLoading = false, retryIsVisible = true)
            },
            onSuccess = { value ->
                _viewState.value = value
            }
        )
        // Disposed with the view model so callbacks never touch a cleared view state.
        compositeDisposable += requestObservable
    }

    // Set initial values for this request
    protected fun setInitialRequestValues(handler: RequestInspectionHandler) {
        requestHandler = handler
        val pageQuestions = getPageQuestionIdsToDisplay(handler)

        pageQuestions.forEach { questionId ->
            val question = handler.getQuestionById(questionId)
            // Every displayed ID gets an entry, null when the handler has no such question, so
            // later lookups see the key even without an answer.
            pageQuestionsAnswers[questionId] = question?.answer
        }
        // Runs after the page answers are seeded, so subclasses may overwrite them.
        initializeOtherAnswers(handler, pageQuestionsAnswers)
    }

    // Generate dynamic questions for page
    protected fun generateDynamicQuestionsForPage(requestHandler: RequestInspectionHandler): RequestInspectionPageViewState {
        // Using the provided question IDs returned by the sub class, parse them for displaying properly when loaded.
        val pageQuestions = getPageQuestionIdsToDisplay(requestHandler)
        var questions = mutableListOf<DynamicQuestion>()
        pageQuestions.forEach { questionId ->
            val question = requestHandler.getQuestionById(questionId)
            val mappedQuestion = question?.let { onMappingQuestion(it, requestHandler) }
            // A question missing from the handler, or whose type maps to null, falls back to
            // onMappingUnknownQuestion; if that also gives null the ID is silently left off the
            // page.
            val resultQuestion = mappedQuestion ?: onMappingUnknownQuestion(questionId, requestHandler)
            resultQuestion?.let { questions.add(resultQuestion) }
        }


        // Hidden IDs have their answers cleared to null even when they were never shown, so any
        // value typed earlier is dropped from what the page holds.
        val questionIdsToHide = getQuestionIdsToHide(requestHandler)
        // TODO: Remove it from the outbound json?
        questionIdsToHide.forEach { pageQuestionsAnswers[it] = null }
        // The filter result is cast back to MutableList; the list is only read afterwards.
        if (questionIdsToHide.isNotEmpty())
        {
            // Drop the questions that should be hidden on this page.
            questions =
                questions.toList().filter { !questionIdsToHide.contains(it.id) } as MutableList<DynamicQuestion>
        }

        return _viewState.value!!.copy(
            isLoading = false,
            questions = questions,
            isStartOverVisible = isStartOverVisible
        )
    }

    // Revalidate the UI, and refresh
    protected fun refreshUI() {
        // Does nothing until a handler has been loaded.
        requestHandler?.let {
            _viewState.value = generateDynamicQuestionsForPage(it)
        }
    }

    /* Move to the next page.
    * sequence goes: update the inspection. then get next page questions.
    * */
    protected fun moveToNextPage() {
        // Show loading, and update view state
        _viewState.value = _viewState.value!!.copy(isLoading = true, loadingText = platformResources.getString(R.string.saving_please_wait))
        // Track moving to the next
        val updates = updatesToApply
        trackMovingToNextPage(updates)
        // The update is built from updatesToApply after trackMovingToNextPage has already called
        // applyUpdates on the handler, so the handler holds the new answers before the request is
        // sent. requestHandler must be set, which happens only after getOrCreateInspection has
        // succeeded at least once.
        val requestObservable = requestInspection.updateInspection(updates, requestHandler!!, pageNumber).map {
            setInitialRequestValues(it)
            generateDynamicQuestionsForPage(it)
        }.applyIOtoUISchedulers(threadProvider).subscribeBy(
            onError = {
                Timber.e(it)
                _message.value = Message.Error(platformResources.getString(R.string.update_request_inspection_failed))
                _viewState.value = _viewState.value!!.copy(isLoading = false, retryIsVisible = false, isStartOverVisible = isStartOverVisible)
            },
            onSuccess = { state ->
                if (requestHandler?.hasErrors() == false) {
                    // Success of the request alone does not advance the page: the handler replaced
                    // in setInitialRequestValues must report no errors. Otherwise the returned
                    // state, carrying the per-question errors, is shown and a validation failure
                    // is tracked.
                    _action.value = NotifyPageCompleted
                } else {
                    _viewState.value = state
                    trackFailedToMoveToNextPage()
                }
            }
        )
        compositeDisposable += requestObservable
    }

    private fun trackMovingToNextPage(updates: Map<String, Any?>) {
        requestHandler?.let {
            val changedQuestionIdsAndAnswers = it.applyUpdates(updates, pageNumber)
            // The destination is one past the current step value, for example step 2 reports page
            // 3.
            analytics.trackEvent(
                AnalyticsEvent.RequestInspection.NextClicked(
                    inspectionId = it.requestId,
                    nextStep = pageNumber.value + 1,
                    request = changedQuestionIdsAndAnswers
                )
            )
        }
    }

    protected fun trackFailedToMoveToNextPage() {
        requestHandler?.let {
            analytics.trackEvent(
                AnalyticsEvent.RequestInspection.ValidationFailure(
                    inspectionId = it.requestId,
                    step = pageNumber.value,
                    request = it.originalRequestJson,
                    errors = it.errorsJson
                )
            )
        }
    }

    private fun trackStartingOver() {
        requestHandler?.let {
            analytics.trackEvent(
                AnalyticsEvent.RequestInspection.StartOverClicked(
                    inspectionId = it.requestId,
                    step = pageNumber.value
                )
            )
        }
    }

    /**
     * Tracked before the reset request, so the event is sent even if resetting fails.
     */
    protected open fun resetInspection() {
        // Show loading
        _viewState.value = _viewState.value!!.copy(
            isLoading = true,
            loadingText = platformResources.getString(R.string.loading)
        )
        trackStartingOver()
        val requestObservable = requestInspection.resetInspection()
            .applyIOtoUISchedulers(threadProvider).subscribeBy(
                onError = {
                    Timber.e(it)
                    _message.value =
                        Message.Error(platformResources.getString(R.string.reset_inspection_error))
                    _viewState.value = _viewState.value!!.copy(isLoading = false, retryIsVisible = false, isStartOverVisible = isStartOverVisible)
                },
                onSuccess = {
                    _action.value = NotifyRequestSuccessfullyReset
                }
            )
        compositeDisposable += requestObservable
    }

    /**
     * Maps inspection request question types to dynamic question types
     */
    private fun mapInspectionQuestionBaseOnType(requestInspection: RequestInspectionQuestion): DynamicQuestion? {
        when (requestInspection.type) {
            QuestionType.STRING -> {
                // A STRING question with options is shown as a single select, its current answer
                // as the selected text.
                val text = pageQuestionsAnswers[requestInspection.id] as? String
                return if (requestInspection.options.isEmpty())
                    DynamicQuestion.StringQuestion(requestInspection.id, requestInspection.title, requestInspection.description, text, requestInspection.error)
                else DynamicQuestion.SingleSelectQuestion(requestInspection.id, requestInspection.title, requestInspection.description, text, requestInspection.error)
            }
            QuestionType.BOOLEAN -> {
                if (requestInspection.options.isEmpty()) {
                    // Some questions have boolean answers with no options!
                    val value = pageQuestionsAnswers[requestInspection.id] as? Boolean ?: false
                    return DynamicQuestion.BooleanQuestion(
                        requestInspection.id,
                        requestInspection.description,
                        value, true, requestInspection.error)
                } else {
                    return positiveNegativeQuestion(false, requestInspection)
                }
            }
            QuestionType.INT -> {
                // Only Int answers are shown; any other stored type, such as a Long or String, is
                // displayed as empty.
                val value = (pageQuestionsAnswers[requestInspection.id] as? Int)?.toString()
                return DynamicQuestion.IntQuestion(
                    requestInspection.id,
                    requestInspection.title,
                    requestInspection.description,
                    value,
                    requestInspection.error
                )
            }
            else -> {
                // Types other than STRING, BOOLEAN and INT are logged and left off the page.
                Timber.e("Unknown request inspection question type: ${requestInspection.type}")
                return null
            }
        }
    }

    protected fun positiveNegativeQuestion(
        isOptional: Boolean,
        requestInspection: RequestInspectionQuestion
    ): DynamicQuestion {
        // TODO: Questions should probably be described with data instead of loaded from JSON!
        var truthyButtonText: String? = null
        var falsyButtonText: String? = null
        // Button texts are read only when exactly two options exist; any other count leaves both
        // titles null.
        if (requestInspection.options.size == 2) {
            truthyButtonText = requestInspection.options[0].getStringOrNull("description")
            falsyButtonText = requestInspection.options[1].getStringOrNull("description")
        }
        val answer = pageQuestionsAnswers[requestInspection.id] as? Boolean
        val value = answer ?: false
        // Without an answer both values are false; otherwise the truthy value is the opposite of the answer.
        val truthyValue = if (answer != null) !answer else false
        // The titles are crossed on purpose of the call: the truthy button shows the second
        // option's text and the falsy button the first's. With no answer both positiveSelected and
        // negativeSelected are false; with answer true, positiveSelected is true and negativeSelected false.
        return DynamicQuestion.PositiveNegativeQuestion(
            requestInspection.id,
            requestInspection.title,
            requestInspection.description,
            positiveSelected = value,
            positiveText = falsyButtonText,
            negativeSelected = truthyValue,
            negativeText = truthyButtonText,
            isOptional = isOptional, requestInspection.error
        )
    }

    /**
     * Returns a combined line only when address, city, region and zip are all non-empty strings,
     * for example "1 Main St, Springfield, IL, 62701"; otherwise null.
     */
    protected fun getAddressDisplayNameFromAnswers(): String? {
        var result: String? = null
        val address = pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_ADDRESS.key] as? String
        if (!address.isNullOrEmpty()) {
            val city = (pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_CITY.key]) as? String
            if (!city.isNullOrEmpty()) {
                val region = (pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_REGION.key]) as? String
                if (!region.isNullOrEmpty()) {
                    val zip = (pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_ZIP.key]) as? String
                    if (!zip.isNullOrEmpty()) {
                        result = "$address, $city, $region, $zip"
                    }
                }
            }
        }
        return result
    }

    protected fun isNonStandardVin(): Boolean {
        // Treated as a standard VIN unless the answer is exactly true.
        return (pageQuestionsAnswers[RequestInspectionKeys.KEY_NON_STANDARD_VIN.key]) as? Boolean ?: false
    }
}
