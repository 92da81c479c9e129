/*
 * Runs the first step of an inspection request form, which covers vehicle identifiers, dealership
 * and pick-up location. The inspection is fetched or created when the object is built. The
 * inherited flow then asks this class which question ids to show and hide, how to seed extra
 * answers, and how to turn each question into a DynamicQuestion row. UI events either write into
 * the shared pageQuestionsAnswers map or emit actions that open the VIN scanner, the dealership
 * picker or the address picker, and the picks come back as DealershipSelected and AddressSelected
 * events. Choosing a different dealership sends updatesToApply to refreshInspection and replaces
 * the view state with the rebuilt page.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionHandler
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionKeys
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionQuestion
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionUseCase
import com.aldavex.android.repo.model.runsheet.InspectionAddress
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class VehicleIdentifiersViewModel(
    threadProvider: ThreadProvider,
    requestInspection: RequestInspectionUseCase,
    platformResources: PlatformResources,
    analyticsEventsUseCase: SendAnalyticsEventsUseCase
) : RequestInspectionBaseViewModel(threadProvider, requestInspection, platformResources, analyticsEventsUseCase) {

    /**
     * Set in initializeOtherAnswers or by a dealership pick. While it is null, the location row is
     * hidden and sendSelectAddressAction emits nothing.
     */
    private var selectedDealership: DealershipItem? = null
    /**
     * Its id decides whether updatesToApply copies a known address into the answers. The
     * OTHER_OPTION_ID entry stands for an address typed in by hand.
     */
    private var selectedAddressItem: PickUpAddressItem? = null
    /**
     * True from the start of refreshRequest until that call succeeds. A Retry after a failed
     * refresh therefore repeats the refresh rather than calling getOrCreateInspection again.
     */
    private var refreshingRequest = false

    override val pageNumber: InspectionRequestStep
        get() = InspectionRequestStep.ONE

    /**
     * Every id this page may show, including the local pick-a-location id. getQuestionIdsToHide
     * removes entries from this set case by case.
     */
    private val pageQuestions = setOf(
        RequestInspectionKeys.KEY_VIN.key,
        RequestInspectionKeys.KEY_NON_STANDARD_VIN.key,
        RequestInspectionKeys.KEY_STOCK_NUMBER.key,
        RequestInspectionKeys.DAYS_ON_LOT.key,
        RequestInspectionKeys.KEY_DEALER_ID.key,
        PICK_A_LOCATION_QUESTION_ID,
        RequestInspectionKeys.KEY_INSPECTION_ADDRESS.key,
        RequestInspectionKeys.KEY_INSPECTION_CITY.key,
        RequestInspectionKeys.KEY_INSPECTION_REGION.key,
        RequestInspectionKeys.KEY_INSPECTION_ZIP.key
    )

    init {
        // Called from the constructor, so the inspection is requested before any UI event can
        // arrive.
        getOrCreateInspection()
    }

    override fun getPageQuestionIdsToDisplay(requestHandler: RequestInspectionHandler): Set<String> {
        return pageQuestions
    }

    /**
     * Example: with exactly one dealership, the dealer row is hidden because
     * initializeOtherAnswers has already picked it, and the location row stays visible. If the
     * custom-address answer is the Boolean false, the four address fields are hidden as well.
     */
    override fun getQuestionIdsToHide(requestHandler: RequestInspectionHandler): Set<String> {
        val questionsToHide = mutableSetOf<String>()
        if (requestHandler.dealerships.size == 1) {
            questionsToHide.add(RequestInspectionKeys.KEY_DEALER_ID.key)
        }
        if (selectedDealership == null) {
            questionsToHide.add(PICK_A_LOCATION_QUESTION_ID)
        }

        // This is true only when the stored answer is exactly false. A null, true or non-Boolean
        // value leaves the address, city, region and zip rows visible.
        val isCustomAddress = pageQuestionsAnswers[RequestInspectionKeys.KEY_CUSTOM_INSPECTION_ADDRESS.key] as? Boolean == false
        if (isCustomAddress) {
            questionsToHide.add(RequestInspectionKeys.KEY_INSPECTION_ADDRESS.key)
            questionsToHide.add(RequestInspectionKeys.KEY_INSPECTION_CITY.key)
            questionsToHide.add(RequestInspectionKeys.KEY_INSPECTION_REGION.key)
            questionsToHide.add(RequestInspectionKeys.KEY_INSPECTION_ZIP.key)
        }
        return questionsToHide
    }

    /**
     * Copies the saved custom-address flag into the page answers, then rebuilds both selections
     * from the handler's data. getQuestionIdsToHide and getAddressToDisplay read these selections
     * afterwards.
     */
    override fun initializeOtherAnswers(
        requestHandler: RequestInspectionHandler,
        pageQuestionsAnswers: MutableMap<String, Any?>
    ) {
        pageQuestionsAnswers[RequestInspectionKeys.KEY_CUSTOM_INSPECTION_ADDRESS.key] = requestHandler.getQuestionById(
            RequestInspectionKeys.KEY_CUSTOM_INSPECTION_ADDRESS.key
        )?.answer
        // With one dealership it is chosen automatically. Otherwise the saved dealer answer must
        // be an Int equal to some dealership's id, and any other answer leaves the selection null.
        selectedDealership =
            if (requestHandler.dealerships.size == 1) {
                requestHandler.dealerships.first().let { DealershipItem(it.id, it.name, true) }
            } else {
                val answer = requestHandler.getQuestionById(RequestInspectionKeys.KEY_DEALER_ID.key)?.answer
                (answer as? Int)?.let {
                    val dealership = requestHandler.dealerships.firstOrNull { dealership -> dealership.id == it }
                    dealership?.let { DealershipItem(it.id, it.name, true) }
                }
            }
        // If the flag is true, the OTHER_OPTION_ID entry is chosen, when the handler lists it.
        // Otherwise an address is chosen only if its address, city, region and zip all equal the
        // saved answers. With no match the selection stays null, and the displayed text falls back
        // to getAddressDisplayNameFromAnswers.
        selectedAddressItem =
            if (pageQuestionsAnswers[RequestInspectionKeys.KEY_CUSTOM_INSPECTION_ADDRESS.key] as? Boolean == true) {
                val otherOption = requestHandler.addresses.firstOrNull { it.id == RequestInspectionKeys.OTHER_OPTION_ID.key }
                otherOption?.let { PickUpAddressItem(RequestInspectionKeys.OTHER_OPTION_ID.key, it.description, true) }
            } else {
                val address = requestHandler.addresses.firstOrNull {
                    it.address == pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_ADDRESS.key] as? String &&
                            it.city == pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_CITY.key] as? String &&
                            it.region == pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_REGION.key] as? String &&
                            it.zipCode == pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_ZIP.key] as? String
                }
                address?.let { PickUpAddressItem(it.id, it.description, true) }
            }
    }

    /**
     * Reading this property has a side effect. For a picked known address, for example id "12", it
     * first overwrites the address, city, region and zip answers with that address's values. It
     * then copies every answer key into a new map, so each read rebuilds the map from the current
     * answers.
     */
    override val updatesToApply: Map<String, Any?> get() {
        val mutableUpdatesToApply = mutableMapOf<String, Any?>()
        selectedAddressItem?.let {
            if (it.id != null && it.id != RequestInspectionKeys.OTHER_OPTION_ID.key) {
                val address = findAddressById(it.id)
                address?.let { addr ->
                    pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_ADDRESS.key] = addr.address
                    pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_CITY.key] = addr.city
                    pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_REGION.key] = addr.region
                    pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_ZIP.key] = addr.zipCode
                }
            }
        }

        // The pick-a-location question only exists on this screen and is not sent
        pageQuestionsAnswers.keys.forEach {
            if (it != PICK_A_LOCATION_QUESTION_ID) {
                mutableUpdatesToApply[it] = pageQuestionsAnswers[it]
            }
        }
        return mutableUpdatesToApply
    }

    @Suppress("LongMethod")
    override fun onMappingQuestion(
        inspectionQuestion: RequestInspectionQuestion,
        requestHandler: RequestInspectionHandler
    ): DynamicQuestion? {
        // Known ids get rows with settings for each field; any other id goes to the base mapping.
        return when (inspectionQuestion.id) {
            // The right button is the scan icon. Tapping it arrives as CustomQuestionClicked,
            // which emits ScanVin.
            RequestInspectionKeys.KEY_VIN.key -> {
                DynamicQuestion.StringQuestion(
                    id = inspectionQuestion.id,
                    title = inspectionQuestion.title,
                    hint = inspectionQuestion.description,
                    text = pageQuestionsAnswers[inspectionQuestion.id] as? String,
                    error = inspectionQuestion.error,
                    rightButton = R.drawable.ic_vin_scan,
                    allCaps = true
                )
            }

            RequestInspectionKeys.KEY_INSPECTION_ZIP.key -> {
                // A string question, so the typed text, leading zeros and all, is kept as it is.
                DynamicQuestion.StringQuestion(
                    id = inspectionQuestion.id,
                    title = inspectionQuestion.title,
                    hint = inspectionQuestion.description,
                    text = pageQuestionsAnswers[inspectionQuestion.id] as? String,
                    error = inspectionQuestion.error,
                    characterCount = 5
                )
            }

            // The region is shown upper-case and limited to two characters.
            RequestInspectionKeys.KEY_INSPECTION_REGION.key -> {
                DynamicQuestion.StringQuestion(
                    id = inspectionQuestion.id,
                    title = inspectionQuestion.title,
                    hint = inspectionQuestion.description,
                    text = (pageQuestionsAnswers[inspectionQuestion.id] as? String)?.toString(),
                    error = inspectionQuestion.error,
                    allCaps = true,
                    characterCount = 2
                )
            }

            // The address row takes its title and hint from the custom-address question. If the
            // handler has no such question, the result is null and no row is built.
            RequestInspectionKeys.KEY_INSPECTION_ADDRESS.key -> {
                val originalAddressQuestion = requestHandler.getQuestionById(
                    RequestInspectionKeys.KEY_CUSTOM_INSPECTION_ADDRESS.key
                )
                originalAddressQuestion?.let {
                    DynamicQuestion.StringQuestion(
                        id = inspectionQuestion.id,
                        title = originalAddressQuestion.title,
                        hint = originalAddressQuestion.description,
                        text = pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_ADDRESS.key] as? String,
                        error = inspectionQuestion.error
                    )
                }
            }

            // Shows only the picked dealership's name. A tap goes through
            // SingleSelectQuestionSelected to sendPickDealershipAction.
            RequestInspectionKeys.KEY_DEALER_ID.key -> {
                DynamicQuestion.SingleSelectQuestion(
                    id = inspectionQuestion.id,
                    title = inspectionQuestion.title,
                    hint = inspectionQuestion.description,
                    text = selectedDealership?.name,
                    error = inspectionQuestion.error
                )
            }

            RequestInspectionKeys.KEY_STOCK_NUMBER.key -> {
                DynamicQuestion.StringQuestion(
                    id = inspectionQuestion.id,
                    title = inspectionQuestion.title,
                    hint = inspectionQuestion.description,
                    text = pageQuestionsAnswers[inspectionQuestion.id] as? String,
                    error = inspectionQuestion.error,
                    isOptional = true
                )
            }

            // Days on lot is stored as an Int, shown as its decimal text, and written back through
            // IntQuestionChanged.
            RequestInspectionKeys.DAYS_ON_LOT.key -> {
                DynamicQuestion.IntQuestion(
                    id = inspectionQuestion.id,
                    title = inspectionQuestion.title,
                    hint = inspectionQuestion.description,
                    text = (pageQuestionsAnswers[inspectionQuestion.id] as? Int)?.toString(),
                    error = inspectionQuestion.error,
                    isOptional = true
                )
            }

            else -> super.onMappingQuestion(inspectionQuestion, requestHandler)
        }
    }

    /**
     * Only the local pick-a-location id is handled here. It borrows its title, hint and error from
     * the inspection-address question, and returns null for any other id or when that question is
     * missing.
     */
    override fun onMappingUnknownQuestion(
        id: String,
        requestHandler: RequestInspectionHandler
    ): DynamicQuestion? {
        return if (id == PICK_A_LOCATION_QUESTION_ID) {
            val addressQuestion = requestHandler.getQuestionById(RequestInspectionKeys.KEY_INSPECTION_ADDRESS.key)
            addressQuestion?.let {
                val address = getAddressToDisplay()
                DynamicQuestion.SingleSelectQuestion(
                    id = id,
                    title = it.title,
                    hint = it.description,
                    text = address,
                    error = it.error
                )
            }
        } else {
            null
        }
    }

    override fun shouldUpdateUIOnEvent(event: RunSheetPageUIEvent): Boolean {
        // DealershipSelected is excluded because handleDealershipSelected starts refreshRequest,
        // and that call sets the view state itself when it succeeds.
        return super.shouldUpdateUIOnEvent(event) && event !is DealershipSelected
    }

    /**
     * Each branch updates answers or emits an action first; the UI is refreshed only afterwards,
     * so the rebuilt rows see the new values.
     */
    override fun handleUIEvent(event: RunSheetPageUIEvent) {
        when (event) {
            is RunSheetPageUIEvent.IntQuestionChanged -> {
                if (event.question.id == RequestInspectionKeys.KEY_INSPECTION_ZIP.key) {
                    // The zip row is a string question, so its text, leading zeros and all, comes
                    // as StringQuestionChanged; an Int here is stored as a String to match the
                    // String cast used when it is read back.
                    pageQuestionsAnswers[event.question.id] = event.value?.toString()
                } else {
                    pageQuestionsAnswers[event.question.id] = event.value
                }
            }

            is RunSheetPageUIEvent.SingleSelectQuestionSelected -> {
                when (event.question.id) {
                    PICK_A_LOCATION_QUESTION_ID -> sendSelectAddressAction()
                    RequestInspectionKeys.KEY_DEALER_ID.key -> sendPickDealershipAction()
                }
            }

            is RunSheetPageUIEvent.CustomQuestionClicked -> {
                if (event.question.id == RequestInspectionKeys.KEY_VIN.key) {
                    // Only the VIN row reacts to a custom click; clicks on other rows are ignored.
                    _action.value = ScanVin(event.question)
                }
            }

            is RunSheetPageUIEvent.VinScanned -> pageQuestionsAnswers[RequestInspectionKeys.KEY_VIN.key] = event.vin
            is DealershipSelected -> handleDealershipSelected(event.dealership)
            is AddressSelected -> handleAddressSelected(event.address)
            is RunSheetPageUIEvent.Retry -> {
                // A failed refresh leaves refreshingRequest true, so Retry repeats that refresh
                // instead of loading the inspection again.
                if (refreshingRequest) {
                    refreshRequest()
                } else {
                    this.getOrCreateInspection()
                }
            }

            else -> super.handleUIEvent(event)
        }

        // Runs after every branch, including the one handled by super.
        if (shouldUpdateUIOnEvent(event)) {
            refreshUI()
        }
    }

    /**
     * Start over is never shown on this first step.
     */
    override val isStartOverVisible: Boolean
        get() = false

    private fun getAddressToDisplay(): String? {
        // A picked item's name takes priority; otherwise the name is built from the saved address
        // answers.
        return if (selectedAddressItem != null) selectedAddressItem?.name else getAddressDisplayNameFromAnswers()
    }

    /**
     * Emits nothing until a dealership is picked. Each address is flagged as selected when its id
     * equals the current pick's id.
     */
    private fun sendSelectAddressAction() {
        selectedDealership?.let {
            val selectedId = selectedAddressItem?.id
            val listOfAddresses = requestHandler?.addresses?.map {
                PickUpAddressItem(it.id, it.description, selectedId == it.id)
            } ?: listOf()
            _action.value = PickAnAddress(listOfAddresses)
        }
    }

    private fun sendPickDealershipAction() {
        // The fallback "-1" is a String, so with no dealership the is Int check fails and no entry
        // is flagged. With a dealership whose id is an Int, only the matching entry is flagged.
        val selectedId = selectedDealership?.id ?: "-1"
        val dealerships = requestHandler?.dealerships?.map {
            DealershipItem(it.id, it.name, selectedId is Int && it.id == selectedId)
        } ?: listOf()
        _action.value = PickADealership(dealerships)
    }

    /**
     * Picking the same id again changes nothing. The OTHER_OPTION_ID entry sets the custom flag to
     * true and leaves the typed fields as they are. Any other entry sets the flag to false and
     * copies the fields of the matching address, if one is found.
     */
    private fun handleAddressSelected(address: PickUpAddressItem) {
        if (selectedAddressItem?.id != address.id) {
            selectedAddressItem = address
            if (address.id == RequestInspectionKeys.OTHER_OPTION_ID.key) {
                pageQuestionsAnswers[RequestInspectionKeys.KEY_CUSTOM_INSPECTION_ADDRESS.key] = true
            } else {
                pageQuestionsAnswers[RequestInspectionKeys.KEY_CUSTOM_INSPECTION_ADDRESS.key] = false
                findAddressById(address.id)?.let {
                    pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_ADDRESS.key] = it.address
                    pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_CITY.key] = it.city
                    pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_REGION.key] = it.region
                    pageQuestionsAnswers[RequestInspectionKeys.KEY_INSPECTION_ZIP.key] = it.zipCode
                }
            }
        }
    }

    /**
     * A new dealership stores its id, resets the custom-address flag to false, and reloads the
     * request for that dealership. Picking the same dealership again is ignored.
     */
    private fun handleDealershipSelected(dealership: DealershipItem) {
        if (selectedDealership?.id != dealership.id) {
            selectedDealership = dealership
            pageQuestionsAnswers[RequestInspectionKeys.KEY_DEALER_ID.key] = dealership.id
            pageQuestionsAnswers[RequestInspectionKeys.KEY_CUSTOM_INSPECTION_ADDRESS.key] = false
            refreshRequest()
        }
    }

    private fun refreshRequest() {
        refreshingRequest = true

        // Requires _viewState to already hold a value and requestHandler to be non-null. Otherwise
        // the two !! operators throw NullPointerException.
        _viewState.value = _viewState.value!!.copy(
            isLoading = true,
            loadingText = platformResources.getString(R.string.loading),
        )

        // updatesToApply is read once here, which also copies any picked address into the answers.
        // The map step stores the new request values before it builds the page. On error the
        // questions are cleared and Retry is shown, while refreshingRequest stays true.
        compositeDisposable += requestInspection.refreshInspection(
            updatesToApply,
            requestHandler!!,
            pageNumber
        )
            .map { this.setInitialRequestValues(it); this.generateDynamicQuestionsForPage(it) }
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    _viewState.value = _viewState.value!!.copy(
                        isLoading = false,
                        questions = listOf(),
                        retryIsVisible = true
                    )
                },
                onSuccess = {
                    refreshingRequest = false
                    _viewState.value = it
                }
            )
    }

    private fun findAddressById(id: String?): InspectionAddress? {
        // Returns null when the id is null, no handler is set, or no address has that id.
        return requestHandler?.addresses?.firstOrNull { it.id == id }
    }

    companion object {
        /**
         * A local-only question id, which updatesToApply leaves out of the map it returns.
         */
        const val PICK_A_LOCATION_QUESTION_ID = "custom_local_pick_location_question_id"
    }
}
