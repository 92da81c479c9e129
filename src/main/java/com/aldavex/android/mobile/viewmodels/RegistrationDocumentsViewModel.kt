/*
 * Runs a document-upload form whose first three questions are always dealership, issuing state and
 * document type, followed by input questions built from the chosen document's fields. On creation
 * it loads the dealer list and the per-state document definitions through
 * RegistrationDocumentsUseCase, preselects the first dealer and its region's state, and publishes
 * the result as view state. handleUIEvent then takes each user event: a tap on a fixed question
 * posts a SelectionAction listing the choices, and a pick rebuilds the question list and clears
 * the answers below it. Answers live in the view state's stringQuestionAnswers map, which several
 * paths change in place. Submit validates the answers, checks the file, builds a multipart request
 * and passes the outcome to the two closure classes.
 */
package com.aldavex.android.mobile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.extensions.formatCurrency
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.usecase.RegistrationDocumentsUseCase
import com.aldavex.android.mobile.usecase.model.DealerCompliance
import com.aldavex.android.mobile.usecase.model.DocumentField
import com.aldavex.android.mobile.usecase.model.RegistrationDocumentsData
import com.aldavex.android.mobile.usecase.model.StateDetails
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

const val DEALERSHIP_VERIFICATION_GROUP_ID = "dealer_docs"

const val REGISTRATION_DOCUMENTS =
    "Registration Documents"

/**
 * analytics, errorReportingProvider and getString are not private because the two submission
 * callback classes use them.
 */
class RegistrationDocumentsViewModel(
    val threadProvider: ThreadProvider,
    val platformResources: PlatformResources,
    val sessionInfoProvider: SessionInfoProvider,
    val analytics: SendAnalyticsEventsUseCase,
    private val registrationDocumentsUseCase: RegistrationDocumentsUseCase,
    private val featureFlagProvider: FeatureFlagProvider,
    internal val errorReportingProvider: ErrorReportingProvider
) : SingleViewStateBaseViewModel<RegistrationDocumentsViewState, RegistrationDocumentsUIEvent>() {


    /**
     * Holds the ids of the three fixed questions, the type strings that DocumentField.type is
     * compared against, and the positions of the fixed questions in questionList.
     */
    companion object {
        const val dealershipId = "dealership"
        const val stateId = "state"
        const val docId = "doc"
        const val fileType = "file"
        const val textType = "text"
        const val dateType = "date"
        const val currencyType = "currency"
        /**
         * createDynamicQuestionList inserts at these indices in this order, so they must stay 0, 1
         * and 2 for each add to land at the end of the list.
         */
        const val dealershipQuestionIndex = 0
        const val stateQuestionIndex = 1
        const val documentTypeQuestionIndex = 2
    }

    // STATE ITEMS THAT ARE NOT DEPENDENT ON VIEW STATE THAT NO-ONE OUTSIDE OF THIS VIEW MODEL NEEDS TO ACCESS
    private var selectedDealershipItem: DealershipItem? = null
    /**
     * Its id is a StateDetails.stateName, which is used to find the state's documents in
     * statesList.
     */
    private var selectedStateItem: StateItem? = null
    /**
     * Carries the route and requiredFields used at submit. It is null until a document type is
     * picked, and again after a dealership or state change or a successful upload.
     */
    private var selectedDocumentTypeItem: DocumentTypeItem? = null

    // SELECTION LOGIC FOR DEALERSHIP, STATE, AND DOCUMENT TYPE, WHICH IS EMPTY WHEN INITIALIZED
    protected val _selection: MutableLiveData<SelectionAction> = MutableLiveData()
    /**
     * The view reads this to open a chooser; a new value is set each time a fixed question or a
     * date field is tapped.
     */
    val selection: LiveData<SelectionAction> = _selection

    // ALL STATE NECESSARY FOR PROPER USE OF DYNAMIC QUESTIONS IS NOT NECCESARY TO BE SHARED WITH VIEW
    // AND IS EMPTY WHEN INITIALIZED
    private var dealersList: List<DealerCompliance> = emptyList()
    /**
     * Fields of the selected document type; they decide which input questions exist, what is
     * validated and which answers are sent.
     */
    private var currentDocumentFields: List<DocumentField> = emptyList()
    /**
     * Type string of the accepted file, used as the media type of the file part. It is set only
     * when the chosen type is in the file field's allowed list.
     */
    private var currentFileType = ""

    /**
     * Starts with an empty form in the loading state, with submitting allowed, until
     * requestDealershipQuestions replaces it or clears isLoading on error.
     */
    init {
        _viewState.value = RegistrationDocumentsViewState(
            questionList = emptyList(),
            statesList = emptyList(),
            stringQuestionAnswers = hashMapOf(),
            file = null,
            isLoading = true,
            title = "Registration Documents",
            instructions = "",
            showDocumentFields = false,
            errorMessage = "",
            canSubmit = true
        )
        requestDealershipQuestions()
    }

    /**
     * Loads dealers and state document definitions, passing the feature flag value through to
     * mapJsonResponse. On failure the generic error message is posted, loading is cleared, the
     * error is reported and the question list stays empty.
     */
    private fun requestDealershipQuestions() {
        compositeDisposable += registrationDocumentsUseCase
            .mapJsonResponse(
                sessionInfoProvider.userId,
                featureFlagProvider.isFeatureEnabled(FeatureFlags.REGISTRATION_DOCUMENTS_UPDATE)
            )
            .applyIOtoUISchedulers(threadProvider)
            .map { registrationDocumentsData -> updateViewStateState(registrationDocumentsData) }
            .subscribeBy(
                onError = {
                    _message.value = Message.Error(
                        getString(
                            R.string.generic_error
                        )
                    )
                    _viewState.value = _viewState.value!!.copy(
                        isLoading = false,
                    )
                    errorReportingProvider.reportError(it)
                },
                onSuccess = { state -> _viewState.value = state }
            )
    }

    /**
     * Builds the loaded state and, as a side effect, fills dealersList and the selected dealership
     * and state. The first dealer is preselected and its region is looked up among the states, so
     * a region with no matching stateName leaves the state question with empty text. The document
     * type starts unanswered and no field questions exist yet.
     */
    private fun updateViewStateState(registrationDocumentsData: RegistrationDocumentsData): RegistrationDocumentsViewState {
        // Kept so the dealership chooser and DealershipSelected can look dealers up later.
        dealersList = registrationDocumentsData.dealerComplianceList.dealerList
        // With an empty dealer list, a DealerCompliance built from -1 and empty strings is used,
        // so the code below always has a dealer to read.
        val dealer = registrationDocumentsData.dealerComplianceList.dealerList.firstOrNull()
            ?: DealerCompliance(-1, "", "")
        val (region, longState) = getLongStateName(dealer.region, registrationDocumentsData.dealerDocuments.states)
        selectedStateItem =
            StateItem(id = region, title = longState, isSelected = true)
        selectedDealershipItem =
            DealershipItem(id = dealer.id.toString(), title = dealer.name, isSelected = true)
        // Enabled only when there are at least two dealers to choose between.
        val dealershipQuestion = DynamicQuestion.SingleSelectQuestion(
            id = dealershipId,
            title = getString(R.string.dealership),
            hint = getString(R.string.choose_dealership),
            text = selectedDealershipItem!!.title,
            error = null,
            isEnabled = registrationDocumentsData.dealerComplianceList.dealerList.size > 1
        )
        val stateQuestion = DynamicQuestion.SingleSelectQuestion(
            id = stateId,
            title = getString(R.string.issuing_state),
            hint = getString(R.string.choose_state),
            text = longState,
            error = null,
            isEnabled = true
        )
        val docQuestion = DynamicQuestion.SingleSelectQuestion(
            id = docId,
            title = getString(R.string.select_doc_type),
            hint = getString(R.string.choose_document_type),
            text = null,
            error = null,
            isEnabled = true
        )
        val questionList = createDynamicQuestionList(
            dealershipQuestion = dealershipQuestion,
            stateQuestion = stateQuestion,
            documentTypeQuestion = docQuestion
        )
        // Copies the current state, so values not set here, such as the title and the empty
        // answers map, carry over from init.
        return _viewState.value!!.copy(
            questionList = questionList,
            statesList = registrationDocumentsData.dealerDocuments.states,
            isLoading = false,
            instructions = registrationDocumentsData.dealerDocuments.instructions
        )
    }

    /**
     * Acts only once document fields are shown, that is, when more than the three fixed questions
     * exist. It rebuilds the field questions from the stored answers with no error map, so earlier
     * validation errors disappear while typed answers remain.
     */
    fun onResume() {
        val currentViewState = _viewState.value

        if (currentViewState != null && currentViewState.questionList.size > 3) {
            _viewState.value = currentViewState.copy(
                questionList = (getPermanentQuestions() + createFieldsDynamicQuestionList(hashMapOf())).toMutableList(),
            )
        }
    }

    /**
     * Dispatches each event by type. A tap on a single-select question only posts a
     * SelectionAction, and the pick arrives later as a separate Selected event.
     */
    override fun handleUIEvent(event: RegistrationDocumentsUIEvent) {
        when (event) {
            is RegistrationDocumentsUIEvent.SingleSelectEntryChanged -> when (event.selection.id) {
                // Lists every loaded dealer and marks the one whose id matches the current
                // selection.
                dealershipId -> {
                    _selection?.value = SelectionAction.DealershipSelection(
                        dealersList.map {
                            DealershipItem(
                                id = it.id.toString(),
                                title = it.name,
                                isSelected = (it.id.toString() == selectedDealershipItem?.id)
                            )
                        }
                    )
                }

                // Lists all loaded states and marks the selected one by its stateName.
                stateId -> {
                    _selection?.value =
                        SelectionAction.StateSelection(_viewState.value!!.statesList.map {
                            StateItem(
                                id = it.stateName,
                                title = it.longState,
                                isSelected = (selectedStateItem?.id == it.stateName)
                            )
                        })
                }

                // Offers only the required documents of the selected state. If no state matches
                // selectedStateItem, the chain yields null and the selection value is set to null
                // rather than to an empty list.
                docId -> {
                    _selection?.value = _viewState.value!!.statesList.firstOrNull { selectedStateItem?.id == it.stateName }
                        ?.documents
                        ?.filter { it.required }
                        ?.map {
                            DocumentTypeItem(
                                id = it.type,
                                title = it.displayText,
                                isSelected = selectedDocumentTypeItem?.id == it.type,
                                route = it.route,
                                requiredFields = it.requiredFields
                            )
                        }
                        ?.let { SelectionAction.DocumentTypeSelection(it) }
                }

                else -> {
                    // Any other id belongs to a field question. Only date fields react, by asking
                    // the view for a date picker for that field's name.
                    val currentField =
                        currentDocumentFields.firstOrNull { event.selection.id == it.name }

                    if ((currentField?.type) == dateType) {
                        _selection?.value = SelectionAction.DateSelection(currentField.name)
                    }
                }
            }

            is RegistrationDocumentsUIEvent.StringQuestionChanged -> {
                // Writes into the current map in place without setting a new state, so nothing is
                // redrawn; the value is picked up by the next rebuild, validation or submit.
                _viewState.value!!.stringQuestionAnswers[event.selectionId] = event.text
            }

            is RegistrationDocumentsUIEvent.IntSelectionEntryChanged -> _viewState.value!!.stringQuestionAnswers[event.selectedId] =
                event.amount.formatCurrency(0)

            is RegistrationDocumentsUIEvent.DealershipSelected -> {
                // The dealer is matched by name, not id, and its region picks the state. An
                // unknown name gives an empty region and so an empty pair from getLongStateName.
                val dealerRegion =
                    dealersList.firstOrNull { it.name == event.dealershipItem.title }?.region ?: ""
                val (stateId, stateTitle) = getLongStateName(dealerRegion, _viewState.value!!.statesList)
                // RESET ALL STATE ITEMS
                selectedDealershipItem = event.dealershipItem
                // Picking a dealership also replaces the state with the dealer's region and drops
                // the document type and its fields, because those depend on the state.
                selectedStateItem = StateItem(id = stateId, title = stateTitle, isSelected = true)
                selectedDocumentTypeItem = null
                currentDocumentFields = emptyList()

                // The casts assume the first three questions are SingleSelectQuestions, which
                // holds because every path that builds them uses that type. Id, title, hint and
                // isEnabled are copied, only the text changes, and the document type's subtext is
                // emptied.
                _viewState.value?.let {
                    // UPDATE STATE, RESET DOC TYPE, AND CLEAR INPUT FIELDS
                    val dealershipQuestion = DynamicQuestion.SingleSelectQuestion(
                        id = (it.questionList[dealershipQuestionIndex] as DynamicQuestion.SingleSelectQuestion).id,
                        title = (it.questionList[dealershipQuestionIndex] as DynamicQuestion.SingleSelectQuestion).title,
                        hint = (it.questionList[dealershipQuestionIndex] as DynamicQuestion.SingleSelectQuestion).hint,
                        text = event.dealershipItem.title,
                        error = null,
                        isEnabled = (it.questionList[dealershipQuestionIndex] as DynamicQuestion.SingleSelectQuestion).isEnabled
                    )
                    val stateQuestion = DynamicQuestion.SingleSelectQuestion(
                        id = (it.questionList[stateQuestionIndex] as DynamicQuestion.SingleSelectQuestion).id,
                        title = (it.questionList[stateQuestionIndex] as DynamicQuestion.SingleSelectQuestion).title,
                        hint = (it.questionList[stateQuestionIndex] as DynamicQuestion.SingleSelectQuestion).hint,
                        text = stateTitle,
                        error = null,
                        isEnabled = (it.questionList[stateQuestionIndex] as DynamicQuestion.SingleSelectQuestion).isEnabled
                    )
                    val documentTypeQuestion = DynamicQuestion.SingleSelectQuestion(
                        id = (it.questionList[documentTypeQuestionIndex] as DynamicQuestion.SingleSelectQuestion).id,
                        title = (it.questionList[documentTypeQuestionIndex] as DynamicQuestion.SingleSelectQuestion).title,
                        hint = (it.questionList[documentTypeQuestionIndex] as DynamicQuestion.SingleSelectQuestion).hint,
                        text = null,
                        error = null,
                        isEnabled = (it.questionList[documentTypeQuestionIndex] as DynamicQuestion.SingleSelectQuestion).isEnabled,
                        subtext = ""
                    )
                    val questionList = createDynamicQuestionList(
                        dealershipQuestion = dealershipQuestion,
                        stateQuestion = stateQuestion,
                        documentTypeQuestion = documentTypeQuestion
                    )
                    // Answers, file and error message are cleared and the field questions are
                    // dropped, so no input from the previous document type remains.
                    _viewState.value = it.copy(
                        questionList = questionList,
                        stringQuestionAnswers = hashMapOf(),
                        file = null,
                        showDocumentFields = false,
                        errorMessage = ""
                    )
                }
            }

            is RegistrationDocumentsUIEvent.StateSelected -> {
                // A new state keeps the dealership but invalidates the document type, because the
                // document list depends on the state.
                selectedStateItem = event.stateItem
                // RESET ALL OTHER STATE ITEMS
                selectedDocumentTypeItem = null
                currentDocumentFields = emptyList()

                // The dealership question is reused unchanged; only the state text and a blank
                // document type question are rebuilt.
                _viewState.value?.let {
                    // RESET DOC TYPE AND CLEAR INPUT FIELDS
                    val dealershipQuestion = it.questionList[dealershipQuestionIndex]
                    val stateQuestion = DynamicQuestion.SingleSelectQuestion(
                        id = (it.questionList[stateQuestionIndex] as DynamicQuestion.SingleSelectQuestion).id,
                        title = (it.questionList[stateQuestionIndex] as DynamicQuestion.SingleSelectQuestion).title,
                        hint = (it.questionList[stateQuestionIndex] as DynamicQuestion.SingleSelectQuestion).hint,
                        text = event.stateItem.title,
                        error = null,
                        isEnabled = (it.questionList[stateQuestionIndex] as DynamicQuestion.SingleSelectQuestion).isEnabled
                    )
                    val documentTypeQuestion = DynamicQuestion.SingleSelectQuestion(
                        id = (it.questionList[documentTypeQuestionIndex] as DynamicQuestion.SingleSelectQuestion).id,
                        title = (it.questionList[documentTypeQuestionIndex] as DynamicQuestion.SingleSelectQuestion).title,
                        hint = (it.questionList[documentTypeQuestionIndex] as DynamicQuestion.SingleSelectQuestion).hint,
                        text = null,
                        error = null,
                        isEnabled = (it.questionList[documentTypeQuestionIndex] as DynamicQuestion.SingleSelectQuestion).isEnabled,
                        subtext = ""
                    )
                    val questionList = createDynamicQuestionList(
                        dealershipQuestion = dealershipQuestion,
                        stateQuestion = stateQuestion,
                        documentTypeQuestion = documentTypeQuestion
                    )
                    _viewState.value = it.copy(
                        questionList = questionList,
                        stringQuestionAnswers = hashMapOf(),
                        file = null,
                        showDocumentFields = false,
                        errorMessage = ""
                    )
                }
            }

            is RegistrationDocumentsUIEvent.DocumentTypeSelected -> {

                // Finds the chosen document among the selected state's documents by type. If
                // either lookup fails the result is null, no subtext is shown and the field list
                // is left as it was.
                val foundFields =
                    _viewState.value?.statesList!!.firstOrNull { selectedStateItem?.id == it.stateName }?.documents?.firstOrNull { event.documentTypeItem.id == it.type }

                val foundForm = foundFields?.form

                // A non-empty form name becomes the subtext, made of the prefix string and the
                // form joined by a space; an empty or missing form gives no subtext.
                val fullPrefixString: String? =
                    if (foundForm?.isNotEmpty() == true) "${getString(R.string.resale_certificate_prefix)} $foundForm" else null

                selectedDocumentTypeItem = event.documentTypeItem

                // Replaced only when the document has a field list; otherwise the previous fields
                // stay in currentDocumentFields.
                foundFields?.fields?.let {
                    currentDocumentFields = it
                }

                // The old answers map is cleared first because createFieldsDynamicQuestionList
                // below reads the current state's map, so every field question starts with empty
                // text. The new state then gets a fresh empty map.
                _viewState.value?.let {
                    // SET DOC TYPE ANSWER AND SHOW ITS INPUT FIELDS
                    it.stringQuestionAnswers.clear()
                    val dealershipQuestion = it.questionList[dealershipQuestionIndex]
                    val stateQuestion = it.questionList[stateQuestionIndex]
                    // isEnabled is set to true here instead of being copied from the old question.
                    val documentTypeQuestion = DynamicQuestion.SingleSelectQuestion(
                        id = (it.questionList[documentTypeQuestionIndex] as DynamicQuestion.SingleSelectQuestion).id,
                        title = (it.questionList[documentTypeQuestionIndex] as DynamicQuestion.SingleSelectQuestion).title,
                        hint = (it.questionList[documentTypeQuestionIndex] as DynamicQuestion.SingleSelectQuestion).hint,
                        text = event.documentTypeItem.title,
                        error = null,
                        isEnabled = true,
                        subtext = fullPrefixString
                    )
                    // The field questions follow the three fixed ones, in the order of
                    // currentDocumentFields.
                    val questionList = createDynamicQuestionList(
                        dealershipQuestion = dealershipQuestion,
                        stateQuestion = stateQuestion,
                        documentTypeQuestion = documentTypeQuestion
                    ) + createFieldsDynamicQuestionList(hashMapOf())

                    _viewState.value = it.copy(
                        questionList = questionList.toMutableList(),
                        stringQuestionAnswers = hashMapOf(),
                        file = null,
                        showDocumentFields = true,
                        errorMessage = ""
                    )
                }
            }

            is RegistrationDocumentsUIEvent.DateSelectEntryChanged -> {
                // Stores the date as year, month and day joined by hyphens in that order. It then
                // rebuilds the field questions so the date question shows the new value, and
                // errors are cleared in the same rebuild.
                if (_viewState.value != null) {
                    _viewState.value!!.stringQuestionAnswers[event.selectedId] =
                        "${event.year}-${event.month}-${event.day}"
                    _viewState.value = _viewState.value!!.copy(
                        questionList = (getPermanentQuestions() + createFieldsDynamicQuestionList(
                            hashMapOf()
                        )).toMutableList(),
                        stringQuestionAnswers = _viewState.value!!.stringQuestionAnswers,
                        errorMessage = ""
                    )
                }
            }

            is RegistrationDocumentsUIEvent.FileUploadButtonClicked -> {
                // Allowed types come from the first field of file type. With no such field the
                // event is ignored and nothing changes.
                val listTypes =
                    currentDocumentFields.firstOrNull { it.type == fileType }?.fileTypes

                listTypes?.let {
                    // The type must appear in that list exactly as given. On a match the file
                    // replaces any earlier one and its type is kept for the upload; otherwise only
                    // the error message is set.
                    if (it.contains(event.fileType)) {
                        _viewState.value = _viewState.value!!.copy(file = event.file, errorMessage = "")
                        currentFileType = event.fileType
                    } else {
                        _viewState.value = _viewState.value!!.copy(errorMessage = getString(R.string.invalid_file_type))
                    }
                }
            }

            is RegistrationDocumentsUIEvent.SubmitButtonClicked -> {
                // RESETS ALL ERROR MESSAGES AND RE-VALIDATES ALL INPUT FIELDS
                _viewState.value?.let {
                    // The rebuild with an empty error map clears earlier field errors before
                    // validation sets new ones.
                    _viewState.value = it.copy(
                        questionList = (getPermanentQuestions() + createFieldsDynamicQuestionList(
                            hashMapOf()
                        )).toMutableList(),
                        errorMessage = ""
                    )
                }
                // The file check runs only if all fields pass, so each tap shows at most one kind
                // of error.
                if (allFieldsAreFilledAndValid() && checkFileExists()) {
                    val dealershipId = selectedDealershipItem?.id ?: ""
                    val stateId = selectedStateItem?.id ?: ""
                    // The document number sent to analytics is the answer to the first text field,
                    // or an empty string if there is none.
                    val docTypeValue = _viewState.value?.let { viewState ->
                        val stringAnswers = viewState.stringQuestionAnswers
                        currentDocumentFields.firstOrNull { it.type == textType }?.name?.let { fieldName ->
                            stringAnswers[fieldName]
                        } ?: ""
                    } ?: ""
                    val documentType = selectedDocumentTypeItem?.id ?: ""
                    analytics.trackEvent(
                        AnalyticsEvent.DealerDocuments.DocumentSubmissionStarted(
                            dealerId = dealershipId,
                            state = stateId,
                            documentNumber = docTypeValue,
                            documentType = documentType
                        )
                    )
                    // Loading is shown and submitting is disabled before the request; the failure
                    // callback or resetViewModel restores both.
                    _viewState.value = _viewState.value!!.copy(isLoading = true, errorMessage = "", canSubmit = false)
                    val mappedFieldsList = mapCurrentFieldsToMultipartList()
                    val route = createApiRoute()
                    // The request is made only when createApiRoute returns a route.
                    route?.let {
                        compositeDisposable += registrationDocumentsUseCase
                            .sendDocumentInformation(it, mappedFieldsList)
                            .applyIOtoUISchedulers(threadProvider)
                            .subscribeBy(
                                onError = RegistrationDocumentsViewModelHandleUIEventClosure13x1(
                                    dealershipId,
                                    stateId,
                                    docTypeValue,
                                    documentType,
                                    this
                                ),
                                onSuccess = RegistrationDocumentsViewModelHandleUIEventClosure13x2(
                                    dealershipId,
                                    stateId,
                                    docTypeValue,
                                    documentType,
                                    this
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * Returns true only when a file is set and exists on disk; otherwise it sets the select-file
     * message as the error and returns false.
     */
    private fun checkFileExists(): Boolean {
        return if (_viewState.value?.file?.exists() == true) {
            true
        } else {
            _viewState.value?.let {
                _viewState.value = it.copy(errorMessage = getString(R.string.select_file_toast))
            }
            false
        }
    }

    // RESETS ALL STATE REQUIRED ONLY FOR DOCUMENT SUBMISSION
    // WHICH INCLUDES DATE, TEXT, CURRENCY, AND FILES
    internal fun resetViewModel() {
        // Called after a successful upload. It keeps the dealership and state but returns the form
        // to how it was before a document type was chosen.
        selectedDocumentTypeItem = null
        currentDocumentFields = emptyList()
        currentFileType = ""
        _viewState.value?.let {
            // RESET DOC TYPE AND CLEAR INPUT FIELDS
            val currentQuestions = it.questionList.toMutableList()
            val documentTypeQuestion = currentQuestions[documentTypeQuestionIndex]
            // A fresh document type question also drops any form subtext. Only the three fixed
            // questions are kept, which removes the field questions.
            currentQuestions[documentTypeQuestionIndex] =
                DynamicQuestion.SingleSelectQuestion(
                    id = docId,
                    title = getString(R.string.select_doc_type),
                    hint = getString(R.string.choose_document_type),
                    text = null,
                    error = null,
                    isEnabled = true
                )
            val questionList = createDynamicQuestionList(
                dealershipQuestion = currentQuestions[dealershipQuestionIndex],
                stateQuestion = currentQuestions[stateQuestionIndex],
                documentTypeQuestion = currentQuestions[documentTypeQuestionIndex]
            )
            // Clears loading and re-enables submit, undoing what SubmitButtonClicked set.
            _viewState.value = it.copy(
                questionList = questionList,
                stringQuestionAnswers = hashMapOf(),
                file = null,
                isLoading = false,
                showDocumentFields = false,
                errorMessage = "",
                canSubmit = true
            )
        }
    }

    /**
     * Takes the selected document's route and, when a dealership is selected, replaces every
     * {{...}} placeholder with the dealership id and drops one leading slash. For example,
     * "/dealers/{{id}}/documents" with id 42 becomes "dealers/42/documents". With no dealership
     * selected, the route is returned unchanged.
     */
    private fun createApiRoute(): String? {

        var route: String? = selectedDocumentTypeItem?.route
        if (selectedDealershipItem != null) {
            // The lazy match keeps two placeholders in one route from merging into a single match.
            val regex = Regex(pattern = "\\{\\{(.*?)\\}\\}")
            route = (route as CharSequence).replace(
                regex = regex,
                replacement = selectedDealershipItem?.id.toString()
            )
            if (route[0] == '/') {
                route = route.substring(1, route.length)
            }
        }
        return route
    }

    // BUILDS THE MULTIPART BODY OF THE DOCUMENT SUBMISSION REQUEST, WITH THE FILE PART FIRST
    private fun mapCurrentFieldsToMultipartList(): List<MultipartBody.Part> {
        // Only names in requiredFields are sent, in that order; a field shown in the form but not
        // listed there is not sent.
        val list = mutableListOf<MultipartBody.Part>()
        selectedDocumentTypeItem?.requiredFields?.forEach {
            // The file part is named after the file field, carries the file's own name and uses
            // currentFileType as its media type.
            if (it == currentDocumentFields.firstOrNull { it.type == fileType }?.name) {
                list.add(
                    index = 0,
                    element = MultipartBody.Part.createFormData(
                        name = currentDocumentFields.firstOrNull { it.type == fileType }?.name!!,
                        filename = _viewState.value!!.file?.name,
                        body = _viewState.value!!.file!!.asRequestBody(
                            currentFileType.toMediaTypeOrNull()
                        )
                    )
                )
            } else {
                // Every other required name is sent as a plain form field, and a name with no
                // stored answer gets the selected state's id as its value.
                _viewState.value?.let { viewState ->
                    list.add(
                        element = MultipartBody.Part.createFormData(
                            name = (it),
                            value = (if (it == currentDocumentFields.firstOrNull { it.type == currencyType }?.name) {
                                // The first character of the stored answer, unless it is a digit, is
                                // put into a character class with comma and period, and every match
                                // is removed. For example, "$1,250" gives the class "[$,.]" and becomes "1250",
                                // which is written back into the answers map before being sent.
                                viewState.stringQuestionAnswers[it] = viewState.stringQuestionAnswers[it]?.replace(
                                    "[${viewState.stringQuestionAnswers[it]?.firstOrNull()?.takeUnless { c -> c.isDigit() } ?: ""},.]".toRegex(),
                                    ""
                                ) ?: ""
                                // The value is read back after stripping, so the cleaned amount is
                                // what gets sent.
                                viewState.stringQuestionAnswers[it] ?: selectedStateItem?.id
                            } else {
                                viewState.stringQuestionAnswers[it] ?: selectedStateItem?.id
                            })!!
                        )
                    )
                }
            }
        }
        return list
    }

    /**
     * Checks every non-file field that has a validation rule; fields with a null rule are skipped
     * and get no error. An empty or missing answer fails as unfilled. Otherwise a non-empty rule
     * must match the whole answer, so the rule \d{5} rejects both 1234 and 123456, while an empty
     * rule accepts any non-empty answer.
     */
    private fun allFieldsAreFilledAndValid(): Boolean {
        var errorMap = hashMapOf<String, String>()
        var allValid = true
        currentDocumentFields.forEach {
            val validationRule = it.validationRule
            if (it.type != fileType &&
                validationRule != null
            ) {
                val stringToMatch =
                    _viewState.value!!.stringQuestionAnswers[it.name]
                val errorMessage: String
                if (stringToMatch.isNullOrEmpty()) {
                    errorMessage =
                        getString(R.string.field_not_filled)
                    allValid = false
                } else if (validationRule.isNotEmpty() &&
                    stringToMatch != null
                ) {
                    if (!Regex(validationRule).matches(stringToMatch)) {
                        errorMessage =
                            getString(R.string.validation_string_error)
                        allValid = false
                    } else {
                        errorMessage = ""
                    }
                } else {
                    errorMessage = ""
                }
                // Every checked field gets an entry, an empty string when it passed.
                errorMap[it.name] = errorMessage
            }
        }

        // SHOWS THE VALIDATION ERRORS ON THE DOCUMENT FIELDS
        if (!allValid) {
            // The list is rebuilt only when something failed; on success the error-free list set
            // by the submit branch stays.
            _viewState.value = _viewState.value!!.copy(
                questionList = (getPermanentQuestions() + createFieldsDynamicQuestionList(
                    errorMap
                )).toMutableList(),
                errorMessage = ""
            )
        }

        return allValid
    }

    /**
     * Returns a new list holding the current first three questions, so callers can append field
     * questions without changing the stored list.
     */
    private fun getPermanentQuestions(): List<DynamicQuestion> {
        val dealershipQuestion = _viewState.value!!.questionList[dealershipQuestionIndex]
        val stateQuestion = _viewState.value!!.questionList[stateQuestionIndex]
        val docQuestion = _viewState.value!!.questionList[documentTypeQuestionIndex]
        return createDynamicQuestionList(dealershipQuestion, stateQuestion, docQuestion)
    }

    /**
     * Builds one question per field of type currency, text or date, in field order; file fields
     * and other types get none. Each error comes from errorMap by field name and is null when
     * absent. As a side effect it puts an empty string into the current answers map for every
     * field with no answer.
     */
    private fun createFieldsDynamicQuestionList(errorMap: HashMap<String, String>): List<DynamicQuestion> {
        val dynamicQuestionList = mutableListOf<DynamicQuestion>()
        currentDocumentFields.forEach {
            if (_viewState.value!!.stringQuestionAnswers[it.name].isNullOrEmpty()) {
                _viewState.value!!.stringQuestionAnswers[it.name] = ""
            }
            when (it.type) {
                currencyType -> {
                    val currencyQuestion =
                        DynamicQuestion.IntQuestion(
                            id = it.name,
                            title = it.displayText,
                            hint = null,
                            text =
                            _viewState.value!!.stringQuestionAnswers[it.name],
                            error = errorMap[it.name],
                            isEnabled = true,
                            isCurrency = true
                        )
                    dynamicQuestionList.add(currencyQuestion)
                }
                textType -> {
                    dynamicQuestionList.add(
                        DynamicQuestion.StringQuestion(
                            id = it.name,
                            title = it.displayText,
                            hint = null,
                            text =
                            _viewState.value!!.stringQuestionAnswers[it.name],
                            error = errorMap[it.name],
                            isEnabled = true
                        )
                    )
                }
                // Date fields are single-select questions, so a tap comes back as
                // SingleSelectEntryChanged and reaches the date branch there.
                dateType -> {
                    dynamicQuestionList.add(
                        DynamicQuestion.SingleSelectQuestion(
                            id = it.name,
                            title = it.displayText,
                            hint = null,
                            text =
                            _viewState.value!!.stringQuestionAnswers[it.name],
                            error = errorMap[it.name],
                            isEnabled = true,
                            drawableEnd = R.drawable.search_calendar
                        )
                    )
                }
            }
        }
        return dynamicQuestionList
    }

    /**
     * Adding in this order keeps each target index equal to the list's current size.
     */
    private fun createDynamicQuestionList(
        dealershipQuestion: DynamicQuestion,
        stateQuestion: DynamicQuestion,
        documentTypeQuestion: DynamicQuestion
    ): List<DynamicQuestion> {
        val dynamicQuestionList = mutableListOf<DynamicQuestion>()
        dynamicQuestionList.add(dealershipQuestionIndex, dealershipQuestion)
        dynamicQuestionList.add(stateQuestionIndex, stateQuestion)
        dynamicQuestionList.add(documentTypeQuestionIndex, documentTypeQuestion)
        return dynamicQuestionList
    }

    /**
     * Internal so the callback classes can load strings.
     */
    internal fun getString(res: Int) = platformResources.getString(res)

    /**
     * Returns the stateName and longState of the first state whose stateName equals region, or a
     * pair of empty strings when none matches or region is null.
     */
    private fun getLongStateName(
        region: String?,
        statesList: List<StateDetails>
    ): Pair<String, String> {
        val details = statesList.firstOrNull {
            region == it.stateName
        }
        return if (details != null) Pair(details.stateName, details.longState) else Pair("", "")
    }
}
