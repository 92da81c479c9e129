/*
 * Runs the final review and submit step of an inspection request. initializeOtherAnswers copies
 * answers from earlier steps out of the request handler into the shared pageQuestionsAnswers map
 * and caches the step-three questions in vehicleConditionQuestions. Summary, valuation and
 * car-name builders then read only that cached state to build cards for the local ids in the
 * companion object. Tapping a summary records an edit event and navigates back to its step.
 * NextPage submits only the checkbox and reserve fields, and a submit counts as complete only when
 * the handler ends on step FIVE without errors.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.common.androidwrappers.CurrencyFormatter
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.design.SummaryQuestionItem
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep
import com.aldavex.android.mobile.usecase.repositories.QuestionConditionType
import com.aldavex.android.mobile.usecase.repositories.QuestionType
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionHandler
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionKeys.*
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionQuestion
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionUseCase
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Takes the base dependencies plus a currency formatter, which is used for the valuation cards.
 */
class RequestConfirmationViewModel(
    threadProvider: ThreadProvider,
    requestInspection: RequestInspectionUseCase,
    platformResources: PlatformResources,
    analyticsEventsUseCase: SendAnalyticsEventsUseCase,
    private val currencyFormatter: CurrencyFormatter,
    private val featureFlagProvider: FeatureFlagProvider
) : RequestInspectionBaseViewModel(
    threadProvider, requestInspection, platformResources, analyticsEventsUseCase
) {
    /**
     * The fixed set of ids shown on this page, returned as-is by getPageQuestionIdsToDisplay. The
     * companion-object ids in it are built locally by onMappingUnknownQuestion.
     */
    private val pageQuestions = setOf(
        ACV_MARKET_REPORT_ID,
        BLACK_BOOK_REPORT_ID,
        RESERVE_PRICE.key,
        RESERVE_PRICE_RATIONALE.key,
        IDENTIFIERS_SUMMARY_ID,
        VEHICLE_DETAILS_SUMMARY_ID,
        VEHICLE_CONDITION_SUMMARY_ID,
        SUBMISSION_CHECKBOX.key
    )

    /**
     * Answers for these ids are copied into pageQuestionsAnswers so the identifiers summary can
     * read them on this page.
     */
    private val vehicleIdentifiersQuestions = setOf(
        KEY_NON_STANDARD_VIN.key,
        KEY_VIN.key,
        KEY_STOCK_NUMBER.key,
        DAYS_ON_LOT.key,
        KEY_DEALER_ID.key,
        KEY_INSPECTION_ADDRESS.key,
        KEY_INSPECTION_CITY.key,
        KEY_INSPECTION_REGION.key,
        KEY_INSPECTION_ZIP.key,
    )

    /**
     * Copied the same way for the details summary, the car display name and the market report's
     * odometer.
     */
    private val vehicleDetailsQuestions = setOf(
        YEAR.key,
        MAKE.key,
        MODEL.key,
        TRIM.key,
        TRANSMISSION.key,
        DRIVETRAIN.key,
        VEHICLE_CLASS.key,
        FUEL_TYPE.key,
        ODOMETER.key,
        STYLE.key,
        TRUE_MILEAGE_UNKNOWN.key,
        TITLE_ABSENT.key,
        TITLE_MCO_MSO.key,
        TITLE_BRANDED.key,
        TITLE_BRANDED_OPTIONS.key,
        TITLE_BRANDED_OTHER.key
    )

    /**
     * Step-three questions keyed by id. Because mutableMapOf keeps insertion order, the condition
     * summary follows the order returned by getQuestionsByPage. Entries are replaced by id and
     * never removed.
     */
    private val vehicleConditionQuestions = mutableMapOf<String, RequestInspectionQuestion>()

    override val pageNumber = InspectionRequestStep.FOUR

    /**
     * Loading or creation of the inspection starts as soon as the view model is constructed.
     */
    init {
        getOrCreateInspection()
    }

    override fun initializeOtherAnswers(
        requestHandler: RequestInspectionHandler, pageQuestionsAnswers: MutableMap<String, Any?>
    ) {
        // A question the handler can't find still leaves its key in the map, with a null value.
        vehicleIdentifiersQuestions.forEach { vehicleInfoQuestionId ->
            pageQuestionsAnswers[vehicleInfoQuestionId] =
                requestHandler.getQuestionById(vehicleInfoQuestionId)?.answer
        }

        vehicleDetailsQuestions.forEach { vehicleDetailQuestionId ->
            pageQuestionsAnswers[vehicleDetailQuestionId] =
                requestHandler.getQuestionById(vehicleDetailQuestionId)?.answer
        }

        // The number 3 matches step THREE, the step the condition summary navigates back to.
        val vehicleConditions = requestHandler.getQuestionsByPage(3)
        vehicleConditions.forEach {
            vehicleConditionQuestions[it.id] = it
        }
    }

    /**
     * Only the reserve-price rationale is mapped here, as a free-text question; every other id
     * goes to the base mapping.
     */
    override fun onMappingQuestion(
        inspectionQuestion: RequestInspectionQuestion, requestHandler: RequestInspectionHandler
    ): DynamicQuestion? {
        return when (inspectionQuestion.id) {
            // The rationale's initial value comes from the saved answer when that answer is a String.
            RESERVE_PRICE_RATIONALE.key -> DynamicQuestion.StringQuestion(
                id = inspectionQuestion.id,
                title = inspectionQuestion.title,
                hint = inspectionQuestion.description,
                text = pageQuestionsAnswers[inspectionQuestion.id] as? String,
                error = inspectionQuestion.error,
            )
            else -> super.onMappingQuestion(inspectionQuestion, requestHandler)
        }
    }

    /**
     * Builds the device-side cards. Any other id returns null. Each valuation card also returns
     * null when the handler has no matching valuation.
     */
    override fun onMappingUnknownQuestion(
        id: String, requestHandler: RequestInspectionHandler
    ): DynamicQuestion? {
        return when (id) {
            IDENTIFIERS_SUMMARY_ID -> {
                val identifierSummary = getIdentifiersSummary()
                DynamicQuestion.SummaryQuestion(
                    id, platformResources.getString(R.string.vin), identifierSummary
                )
            }

            VEHICLE_DETAILS_SUMMARY_ID -> {
                val vehicleDetailsSummary = getVehicleDetailsSummary()
                DynamicQuestion.SummaryQuestion(
                    id,
                    platformResources.getString(R.string.vehicle_details_summary),
                    vehicleDetailsSummary
                )
            }

            VEHICLE_CONDITION_SUMMARY_ID -> {
                val vehicleConditionSummary = getVehicleConditionSummary()
                DynamicQuestion.SummaryQuestion(
                    id, platformResources.getString(R.string.vehicle_cond), vehicleConditionSummary
                )
            }

            // Rough, average or clean values that are missing are formatted as zero.
            BLACK_BOOK_REPORT_ID -> requestHandler.blackbookValuation?.let {
                BlackbookReportQuestion(
                    id,
                    currencyFormatter.format(it.rough ?: 0),
                    currencyFormatter.format(it.average ?: 0),
                    currencyFormatter.format(it.clean ?: 0)
                )
            }

            ACV_MARKET_REPORT_ID -> {
                requestHandler.acvValuation?.let {
                    val carName = getCarDisplayName()

                    // A VIN that isn't a String becomes empty. The odometer gets default-locale
                    // grouping, so 123456 becomes "123,456" in an English locale, and a missing
                    // odometer gives an empty string.
                    val vin = pageQuestionsAnswers[KEY_VIN.key] as? String ?: ""
                    val odometer = pageQuestionsAnswers[ODOMETER.key] as? Int
                    val vinOdometerString = when (odometer) {
                        null -> ""
                        else -> String.format("%,d", odometer)
                    }
                    val vinOdometer = platformResources.getString(
                        R.string.vin_odometer, vin, vinOdometerString
                    )
                    // Missing low, sweet-spot or high prices show as "--" rather than zero, unlike
                    // the blackbook card above.
                    val priceFormatter = { price: Int -> currencyFormatter.format(price) }

                    AcvMarketSweetSpotReportQuestion(
                        id,
                        carName,
                        vinOdometer,
                        it.low?.let(priceFormatter) ?: "--",
                        it.sweetSpotValue?.let(priceFormatter) ?: "--",
                        it.high?.let(priceFormatter) ?: "--",
                        it.report
                    )
                }
            }

            else -> null
        }
    }

    /**
     * Always returns three rows in this order: VIN, dealership, address. The VIN text is null when
     * the answer isn't a String.
     */
    private fun getIdentifiersSummary(): List<SummaryQuestionItem> {
        val items = mutableListOf<SummaryQuestionItem>()

        // vin
        val vinLabel = platformResources.getString(R.string.vin)
        val vinText = pageQuestionsAnswers[KEY_VIN.key] as? String
        items.add(SummaryQuestionItem(vinLabel, vinText))

        // dealer
        val dealerId = pageQuestionsAnswers[KEY_DEALER_ID.key] as? Int
        // Matches the saved Int dealer id against the handler's dealerships. A null id, a null
        // handler or no match gives an empty name.
        val dealerText = requestHandler?.dealerships?.firstOrNull { dealerId != null && it.id == dealerId }?.name ?: ""
        val dealerLabel = platformResources.getString(R.string.dealership)
        items.add(SummaryQuestionItem(dealerLabel, dealerText))

        // address
        val addrLabel = platformResources.getString(R.string.inspection_address)
        items.add(SummaryQuestionItem(addrLabel, getAddressDisplayNameFromAnswers()))


        return items
    }

    /**
     * Builds the vehicle, transmission, drivetrain, odometer, actual-mileage, title-absent and
     * MCO/MSO rows. A branded row is appended afterwards under the conditions checked below.
     */
    private fun getVehicleDetailsSummary(): MutableList<SummaryQuestionItem> {
        val items = mutableListOf<SummaryQuestionItem>()

        val label = platformResources.getString(R.string.vehicle)
        val text = getCarDisplayName()
        items.add(SummaryQuestionItem(label, text))

        // transmission
        val transmissionLabel = platformResources.getString(R.string.transmission)
        val transmissionText = pageQuestionsAnswers[TRANSMISSION.key] as? String
        items.add(SummaryQuestionItem(transmissionLabel, transmissionText))

        // drivetrain
        val drivetrainLabel = platformResources.getString(R.string.drivetrain)
        val drivetrainText = pageQuestionsAnswers[DRIVETRAIN.key] as? String
        items.add(SummaryQuestionItem(drivetrainLabel, drivetrainText))

        val odometerLabel = platformResources.getString(R.string.odometer)
        val odometerText = (pageQuestionsAnswers[ODOMETER.key] as? Int).toString()
        items.add(SummaryQuestionItem(odometerLabel, odometerText))

        // The stored flag means the true mileage is unknown, so it is inverted for the
        // actual-mileage row. An unanswered flag counts as false, so the row shows yes.
        val odometerAccurate = pageQuestionsAnswers[TRUE_MILEAGE_UNKNOWN.key] as? Boolean ?: false
        val odometerAccurateLabel = platformResources.getString(R.string.actual_milage)
        val odometerAccurateText = booleanToYesNoString(!odometerAccurate)
        items.add(SummaryQuestionItem(odometerAccurateLabel, odometerAccurateText))

        // has title
        val hasTitleLabel = platformResources.getString(R.string.title_absent)
        // booleanToString returns null when the question is unanswered, so the row text is null.
        val hasTitleText = booleanToString(TITLE_ABSENT.key)
        items.add(SummaryQuestionItem(hasTitleLabel, hasTitleText))

        val isTitleMcoMsoLabel = platformResources.getString(R.string.title_mco_mso)
        val isTitleMcoMsoText = booleanToString(TITLE_MCO_MSO.key)
        items.add(SummaryQuestionItem(isTitleMcoMsoLabel, isTitleMcoMsoText))

        // is_branded
        val isMCO = pageQuestionsAnswers[TITLE_MCO_MSO.key] as? Boolean
        // The branded row is considered only when MCO/MSO is explicitly false. True or unanswered
        // skips it.
        if (isMCO == false) {
            val isBrandedLabel = platformResources.getString(R.string.title_branded)
            // An unanswered branded flag yields null and no row. False shows no. True shows the
            // chosen option names.
            val isBrandedText = (pageQuestionsAnswers[TITLE_BRANDED.key] as? Boolean)?.let {
                if (it) {
                    val options = StringBuilder()
                    // Option ids are stored as one comma-separated string, so "3,7" splits into
                    // "3" and "7". Each is matched by id against the handler's tileBrandedOptions,
                    // and a separator is written before every id after the first, ahead of the
                    // lookup.
                    val optionIds = (pageQuestionsAnswers[TITLE_BRANDED_OPTIONS.key] as? String)?.split(
                        ","
                    )
                    optionIds?.forEach { id ->
                        if (options.isNotEmpty()) {
                            options.append(", ")
                        }
                        requestHandler?.tileBrandedOptions?.firstOrNull { returnedOption -> returnedOption.id == id }?.let { option ->
                            // drop the " Title" suffix from option names in the summary
                            options.append(option.name.replace(" Title", ""))
                        }
                    }

                    (pageQuestionsAnswers[TITLE_BRANDED_OTHER.key] as? String)?.let { other ->
                        options.append(", ")
                        // The free-text other value always goes last, after a comma and space.
                        options.append(other)
                    }

                    // return@let yields the text from the let block, not from
                    // getVehicleDetailsSummary.
                    return@let options.toString()
                } else {
                    return@let booleanToYesNoString(it)
                }
            }
            if (isBrandedText != null) {
                items.add(SummaryQuestionItem(isBrandedLabel, isBrandedText))
            }
        }

        return items
    }

    /**
     * Joins year, make, model and trim with single spaces, in that order.
     */
    private fun getCarDisplayName(): String {
        val carName = StringBuilder()
        carName.append(pageQuestionsAnswers[YEAR.key] as? Int)
        carName.append(" ")
        carName.append(pageQuestionsAnswers[MAKE.key] as? String)
        carName.append(" ")
        carName.append(
            pageQuestionsAnswers[MODEL.key] as? String
        )
        carName.append(" ")
        carName.append(
            pageQuestionsAnswers[TRIM.key] as? String
        )
        // Style is appended only for a standard VIN and only when it is a String answer, so for a
        // non-standard VIN the name ends after the trim.
        if (!isNonStandardVin()) {
            (pageQuestionsAnswers[STYLE.key] as? String)?.let { style ->
                carName.append(" ")
                carName.append(style)
            }
        }
        return carName.toString()
    }

    /**
     * Only boolean questions get rows. Their string children feed into the parent's text instead,
     * and conditional booleans whose parent answer doesn't match are left out.
     */
    private fun getVehicleConditionSummary(): MutableList<SummaryQuestionItem> {
        val items = mutableListOf<SummaryQuestionItem>()

        vehicleConditionQuestions.forEach {
            // return@forEach moves on to the next entry, like continue.
            if (it.value.type != QuestionType.BOOLEAN || shouldRemoveDynamicQuestionFromSummary(it.value)) {
                return@forEach
            }

            items.add(
                SummaryQuestionItem(
                    it.value.title, getSummaryDescriptionForDynamicQuestion(it.value)
                )
            )
        }

        return items
    }

    /**
     * Text for one boolean question: not-answered when null, no when false. When true, it shows
     * the answers of the string questions whose visibility condition points at this id, or yes if
     * there are none.
     */
    private fun getSummaryDescriptionForDynamicQuestion(question: RequestInspectionQuestion): String {
        val answer = question.answer as? Boolean
        return answer?.let {
            if (answer) {
                val childrenAnswers =
                    vehicleConditionQuestions.filter {
                        it.value.visibilityCondition?.questionId == question.id && it.value.type == QuestionType.STRING
                    }.map { it.value.answer as? String }

                // If children exist but all their answers are null, the result is an empty string
                // rather than yes.
                if (childrenAnswers.isNotEmpty()) {
                    val sb = StringBuilder()
                    childrenAnswers.forEach {
                        it?.let {
                            sb.append(it)
                        }
                    }
                    sb.toString()
                } else {
                    platformResources.getString(R.string.yes)
                }
            } else {
                platformResources.getString(R.string.no)
            }
        } ?: platformResources.getString(R.string.not_answered)
    }

    /**
     * Removes a question only when it has an EQUALS condition on a parent found in
     * vehicleConditionQuestions and the parent's boolean answer differs from the required one. For
     * example, a required true with the parent unanswered (null) removes it. A missing parent, or
     * any other condition type, keeps the question.
     */
    private fun shouldRemoveDynamicQuestionFromSummary(question: RequestInspectionQuestion): Boolean {
        question.visibilityCondition?.let {
            val condition = it.condition
            val parentQuestion = vehicleConditionQuestions[it.questionId]

            if (parentQuestion != null) {
                val visibilityShouldBeTrue = it.answer as? Boolean

                val parentQuestionCurrentValue = parentQuestion.answer as? Boolean

                return condition == QuestionConditionType.EQUALS && visibilityShouldBeTrue != parentQuestionCurrentValue
            }
        }
        return false
    }

    /**
     * Returns yes or no for a Boolean answer, and null when the answer is missing or has another
     * type.
     */
    private fun booleanToString(id: String): String? {
        val hasTitleAnswer = pageQuestionsAnswers[id] as? Boolean
        hasTitleAnswer?.let {
            return booleanToYesNoString(it)
        }
        return null
    }

    /**
     * Both labels come from platformResources, so the text follows the app's localisation.
     */
    private fun booleanToYesNoString(value: Boolean): String =
        if (value) platformResources.getString(R.string.yes) else platformResources.getString(R.string.no)

    /**
     * Rebuilt on every read. Only the submission checkbox, reserve price and rationale are
     * included, and only when their keys are present, even if the value is null. The answers
     * copied from earlier steps are never included here.
     */
    override val updatesToApply: MutableMap<String, Any?> get() {
        val updatedAnswers = mutableMapOf<String, Any?>()

        pageQuestionsAnswers.keys.forEach {
            if (it == SUBMISSION_CHECKBOX.key || it == RESERVE_PRICE.key || it == RESERVE_PRICE_RATIONALE.key) {
                updatedAnswers[it] = pageQuestionsAnswers[it]
            }
        }

        return updatedAnswers
    }

    /**
     * The rationale is hidden when there is no blackbook valuation or no reserve price, or when
     * the reserve is below the clean value. With a clean value of 10000, a reserve of 9000 hides
     * it and 10000 or more shows it. A valuation without a clean value leaves it shown.
     */
    override fun getQuestionIdsToHide(requestHandler: RequestInspectionHandler): MutableSet<String> {
        val questionIdsToHide = mutableSetOf<String>()
        val reservePrice = pageQuestionsAnswers[RESERVE_PRICE.key] as? Int

        if (requestHandler.blackbookValuation != null && reservePrice != null) {

            requestHandler.blackbookValuation?.clean?.let { blackBookCleanValue ->
                if (reservePrice < blackBookCleanValue) {
                    questionIdsToHide.add(RESERVE_PRICE_RATIONALE.key)
                }
            }

        } else {
            questionIdsToHide.add(RESERVE_PRICE_RATIONALE.key)
        }

        return questionIdsToHide
    }

    /**
     * Custom-question taps open a report link or jump back to a step, NextPage submits, and all
     * other events go to the base.
     */
    override fun handleUIEvent(event: RunSheetPageUIEvent) {
        when (event) {
            is RunSheetPageUIEvent.CustomQuestionClicked -> {
                val question = event.question
                when (question) {
                    is AcvMarketSweetSpotReportQuestion -> showMarketReport(question.url)
                    is AcvMarketReportQuestion -> {
                        showMarketReport(question.url)
                    }
                    is DynamicQuestion.SummaryQuestion -> {
                        // Maps each summary card to the step that owns its answers. Any other
                        // summary id navigates nowhere.
                        when (question.id) {
                            IDENTIFIERS_SUMMARY_ID ->
                                InspectionRequestStep.ONE
                            VEHICLE_DETAILS_SUMMARY_ID ->
                                InspectionRequestStep.TWO
                            VEHICLE_CONDITION_SUMMARY_ID ->
                                InspectionRequestStep.THREE
                            else -> null
                        }?.let { step ->
                            trackEditingPage(step)
                            // The edit event is tracked before the navigation action is posted.
                            this._action.value = NavigateToPage(step)
                        }
                    }
                    else -> {}
                }
            }
            is RunSheetPageUIEvent.NextPage -> createInspectionRequest()
            else -> super.handleUIEvent(event)
        }

        // Runs after every branch, including events handled here, whenever shouldUpdateUIOnEvent
        // accepts the event.
        if (shouldUpdateUIOnEvent(event)) {
            refreshUI()
        }
    }

    /**
     * A null url posts no action.
     */
    private fun showMarketReport(url: String?) {
        url?.let { theUrl ->
            _action.value = ShowMarketReport(theUrl)
        }
    }

    /**
     * Shows the loading state before anything is sent. _viewState must already hold a value, or
     * the !! throws.
     */
    private fun createInspectionRequest() {
        _viewState.value = _viewState.value!!.copy(
            isLoading = true,
            loadingText = platformResources.getString(R.string.creating_request_please_wait)
        )

        // Without a requestHandler the request is not sent.
        requestHandler?.let { handler ->
            val theUpdates = updatesToApply

            // Sends the three updates with this page's number. The map step reloads the page
            // values from the returned handler and yields the regenerated view state.
            val requestInspectionObservable = requestInspection.requestInspection(
                theUpdates, handler, pageNumber
            ).map { handler ->
                // rebuild the page from the updated request
                setInitialRequestValues(handler)
                generateDynamicQuestionsForPage(handler)
            }

            // Kept in compositeDisposable, subscribed on the IO scheduler and observed on the UI
            // thread through threadProvider.
            compositeDisposable += requestInspectionObservable.applyIOtoUISchedulers(threadProvider)
                .subscribeBy(onError = { error ->
                    Timber.e(error)
                    _message.value = Message.Error(
                        platformResources.getString(R.string.failed_to_create_request)
                    )

                    _viewState.value = _viewState.value!!.copy(
                        isLoading = false, retryIsVisible = false, isStartOverVisible = isStartOverVisible
                    )
                }, onSuccess = { state ->
                    // if the request has errors or did not reach the final step, show them
                    // and render the updated page
                    if (requestHandler?.hasErrors() == true || requestHandler?.currentPage != InspectionRequestStep.FIVE) {

                        // A general error from the handler is shown as a message, on top of any
                        // field errors in the new state.
                        requestHandler?.generalError?.let {
                            this._message.value = Message.Error(it)
                        }

                        // The regenerated page is shown, so field errors from the server appear in
                        // place.
                        this._viewState.value = state

                        trackFailedToMoveToNextPage()
                    } else {
                        // Only a handler with no errors that has reached step FIVE counts as
                        // submitted.
                        _action.value = NotifyPageCompleted
                        trackRequestSubmitted()
                    }
                })

        }
    }


    /**
     * Sends the submitted event with the request id, saveAuctionId and original request JSON. An
     * unanswered title-absent counts as false, and a missing reserve price counts as 0.
     */
    private fun trackRequestSubmitted() {
        requestHandler?.let { currentHandler ->
            val requestId = currentHandler.requestId
            val aid = currentHandler.saveAuctionId
            val originalRequestJson = currentHandler.originalRequestJson

            val isVinUnknown = pageQuestionsAnswers[TITLE_ABSENT.key] as? Boolean ?: false
            val reservePrice = pageQuestionsAnswers[RESERVE_PRICE.key] as? Int ?: 0

            val event = AnalyticsEvent.RequestInspection.InspectionRequestSubmitted(
                requestId, aid, originalRequestJson, isVinUnknown, reservePrice
            )

            analytics.trackEvent(event)
        }

    }

    /**
     * Records which step the user chose to edit, using the step's value together with the request
     * identifiers.
     */
    private fun trackEditingPage(page: InspectionRequestStep) {
        requestHandler?.let { currentHandler ->
            val requestId = currentHandler.requestId
            val originalRequestJson = currentHandler.originalRequestJson

            val event = AnalyticsEvent.RequestInspection.EditClicked(requestId, page.value, originalRequestJson)

            analytics.trackEvent(event)
        }

    }

    /**
     * Returns the same fixed set whatever handler is passed.
     */
    override fun getPageQuestionIdsToDisplay(requestHandler: RequestInspectionHandler): Set<String> {
        return pageQuestions
    }

    /**
     * Local ids for cards built on the device. They are matched in onMappingUnknownQuestion and
     * handleUIEvent, and must not collide with server question ids used as keys in
     * pageQuestionsAnswers.
     */
    companion object {
        const val ACV_MARKET_REPORT_ID = "custom_local_acv_market_report_question_id"
        const val BLACK_BOOK_REPORT_ID = "custom_local_blackbook_question_id"
        const val IDENTIFIERS_SUMMARY_ID = "custom_local_vehicle_identifiers_summary_id"
        const val VEHICLE_DETAILS_SUMMARY_ID = "custom_local_vehicle_details_summary_id"
        const val VEHICLE_CONDITION_SUMMARY_ID = "custom_local_vehicle_condition_summary_id"
    }
}
