/*
 * Backs the vehicle details step of an inspection request. It turns stored answers into local
 * selections (model, trim, transmission, drivetrain, vehicle class, fuel type, branded title
 * issues) and maps each question id to a DynamicQuestion for display. It hides questions according
 * to the VIN, custom trim and title answers, and handles UI events by sending picker actions
 * through _action or by updating selections. updatesToApply writes the selections back into the
 * shared pageQuestionsAnswers map before returning it. Choosing a model cascades into the trim,
 * and the trim then sets transmission and drivetrain, so these selections must stay consistent
 * with the map entries for MODEL, TRIM, CUSTOM_TRIM, TRANSMISSION and DRIVETRAIN.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.repo.repositories.CarModel
import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionHandler
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionKeys
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionQuestion
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionUseCase
import com.aldavex.android.repo.repositories.SimpleOption
import com.aldavex.android.repo.repositories.Transmission
import com.aldavex.android.mobile.usecase.repositories.Trim

/**
 * All catalog lookups go through the inherited nullable requestHandler, so a missing handler gives
 * null selections and empty picker lists rather than failing.
 */
class VehicleDetailsViewModel(
    threadProvider: ThreadProvider,
    requestInspection: RequestInspectionUseCase,
    platformResources: PlatformResources,
    sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase,
) : RequestInspectionBaseViewModel(
    threadProvider,
    requestInspection,
    platformResources,
    sendAnalyticsEventsUseCase,
) {

    /**
     * Ids shown on this page, in display order, since setOf keeps insertion order.
     * SELECT_TRIM_QUESTION_ID is not a RequestInspectionKeys id; this class builds it in
     * onMappingUnknownQuestion and leaves it out of updatesToApply.
     */
    private val pageQuestions = setOf(
        RequestInspectionKeys.YEAR.key,
        RequestInspectionKeys.MAKE.key,
        RequestInspectionKeys.MODEL.key,
        SELECT_TRIM_QUESTION_ID,
        RequestInspectionKeys.TRIM.key,
        RequestInspectionKeys.TRANSMISSION.key,
        RequestInspectionKeys.DRIVETRAIN.key,
        RequestInspectionKeys.VEHICLE_CLASS.key,
        RequestInspectionKeys.FUEL_TYPE.key,
        RequestInspectionKeys.ODOMETER.key,
        RequestInspectionKeys.TRUE_MILEAGE_UNKNOWN.key,
        RequestInspectionKeys.TITLE_ABSENT.key,
        RequestInspectionKeys.TITLE_MCO_MSO.key,
        RequestInspectionKeys.TITLE_BRANDED.key,
        RequestInspectionKeys.TITLE_BRANDED_OPTIONS.key,
        RequestInspectionKeys.TITLE_BRANDED_OTHER.key,
    )

    /**
     * Holds the picker item rather than a CarModel; only its id and name are read, for trim
     * filtering and display.
     */
    private var selectedModel: SelectQuestionOptionItem? = null
    /**
     * May be the shared Other entry (OTHER_OPTION_ID), which marks a custom trim typed into the
     * TRIM text field.
     */
    private var selectedTrim: Trim? = null
    private var selectedTransmission: Transmission? = null
    private var selectedDrivetrain: SimpleOption? = null
    private var selectedVehicleClass: SimpleOption? = null
    private var selectedFuelType: SimpleOption? = null
    /**
     * Option ids, not display names. The set drops duplicates and keeps insertion order, which
     * decides the order of the joined answer and of the display text.
     */
    private val selectedTitleBrandedIssues: MutableSet<String> = mutableSetOf()

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so the selection
        // fields above already exist when loading starts here.
        getOrCreateInspection()
    }

    /**
     * Restores local selections from saved answers. The non-standard VIN and custom trim flags are
     * copied into the map first, because the branches below and updateValuesThatDependOnModel test
     * them.
     */
    override fun initializeOtherAnswers(requestHandler: RequestInspectionHandler, pageQuestionsAnswers: MutableMap<String, Any?>) {
        pageQuestionsAnswers[RequestInspectionKeys.KEY_NON_STANDARD_VIN.key] = requestHandler.getQuestionById(RequestInspectionKeys.KEY_NON_STANDARD_VIN.key)?.answer
        pageQuestionsAnswers[RequestInspectionKeys.CUSTOM_TRIM.key] = requestHandler.getQuestionById(RequestInspectionKeys.CUSTOM_TRIM.key)?.answer
        // A non-standard VIN skips the model and trim catalogs, so transmission and drivetrain are
        // restored directly from their stored ids.
        if (isNonStandardVin()) {
            selectedTransmission = requestHandler.transmissions.find { it.id == pageQuestionsAnswers[RequestInspectionKeys.TRANSMISSION.key] }
            selectedDrivetrain = requestHandler.drivetrains.find { it.id == pageQuestionsAnswers[RequestInspectionKeys.DRIVETRAIN.key] }
        } else {
            // A catalog with one model is selected even when no model answer is stored; with
            // several, the stored MODEL id must match, or no model and no trim is selected.
            val model = if (requestHandler.models.size == 1) {
                requestHandler.models.first()
            } else {
                requestHandler.models.find { it.id == pageQuestionsAnswers[RequestInspectionKeys.MODEL.key] }
            }

            if (model != null) {
                selectedModel = SelectQuestionOptionItem(
                    id = model.id,
                    name = model.name,
                    isSelected = true,
                )

                // Selecting the model here cascades into trim, transmission and drivetrain, the
                // same way a user pick does.
                updateValuesThatDependOnModel()
            }
        }
        // Vehicle class and fuel type are restored on both VIN paths; an id not found in the
        // catalog leaves the selection null.
        selectedVehicleClass = requestHandler.vehicleClasses.find { it.id == pageQuestionsAnswers[RequestInspectionKeys.VEHICLE_CLASS.key] }
        selectedFuelType = requestHandler.fuelTypes.find { it.id == pageQuestionsAnswers[RequestInspectionKeys.FUEL_TYPE.key] }
        // The answer is the comma-joined form written by updatesToApply; for example "a,b"
        // restores the ids a and b. The set is added to, not cleared.
        val tileBrandedOptions = pageQuestionsAnswers[RequestInspectionKeys.TITLE_BRANDED_OPTIONS.key] as? String
        tileBrandedOptions?.let {
            for (option in it.split(",")) {
                selectedTitleBrandedIssues.add(option)
            }
        }
    }

    /**
     * Questions this page treats specially get a tailored DynamicQuestion; any other id falls
     * through to the base mapping.
     */
    override fun onMappingQuestion(inspectionQuestion: RequestInspectionQuestion, requestHandler: RequestInspectionHandler): DynamicQuestion? {
        return when (inspectionQuestion.id) {
            RequestInspectionKeys.YEAR.key -> {
                // The year is stored as an Int and shown as text; a missing or non-Int answer
                // shows as empty.
                val valueText = pageQuestionsAnswers[RequestInspectionKeys.YEAR.key] as? Int
                DynamicQuestion.IntQuestion(
                    inspectionQuestion.id,
                    inspectionQuestion.title,
                    inspectionQuestion.description,
                    valueText?.toString(),
                    inspectionQuestion.error,
                    isNonStandardVin(),
                )
            }
            RequestInspectionKeys.MAKE.key -> {
                val valueText = pageQuestionsAnswers[RequestInspectionKeys.MAKE.key] as? String
                DynamicQuestion.StringQuestion(
                    inspectionQuestion.id,
                    inspectionQuestion.title,
                    inspectionQuestion.description,
                    valueText?.toString(),
                    inspectionQuestion.error,
                    isNonStandardVin(),
                )
            }
            // Three layouts: one model shows its name in a text field that is editable only for a
            // non-standard VIN; several models give a picker; an empty catalog gives a text field
            // showing the typed answer for a non-standard VIN, or else the selected name.
            RequestInspectionKeys.MODEL.key -> {
                val models = requestHandler.models
                val editable = isNonStandardVin()
                when {
                    models.size == 1 -> {
                        DynamicQuestion.StringQuestion(
                            id = inspectionQuestion.id,
                            title = inspectionQuestion.title,
                            hint = inspectionQuestion.description,
                            error = inspectionQuestion.error,
                            text = selectedModel?.name,
                            isEnabled = editable
                        )
                    }
                    models.size > 1 -> {
                        DynamicQuestion.SingleSelectQuestion(
                            id = inspectionQuestion.id,
                            title = inspectionQuestion.title,
                            hint = inspectionQuestion.description,
                            error = inspectionQuestion.error,
                            text = selectedModel?.name,
                        )
                    }
                    else -> {
                        val valueText = if (isNonStandardVin()) {
                            pageQuestionsAnswers[inspectionQuestion.id] as? String
                        } else {
                            selectedModel?.name
                        }
                        DynamicQuestion.StringQuestion(
                            id = inspectionQuestion.id,
                            title = inspectionQuestion.title,
                            hint = inspectionQuestion.description,
                            error = inspectionQuestion.error,
                            text = valueText,
                        )
                    }
                }
            }
            // The trim picker from onMappingUnknownQuestion already uses this question's title.
            // This text field therefore shows no title unless the VIN is non-standard, where the
            // picker is hidden.
            RequestInspectionKeys.TRIM.key -> {
                val answer = pageQuestionsAnswers[inspectionQuestion.id] as? String

                DynamicQuestion.StringQuestion(
                    id = inspectionQuestion.id,
                    title = if (isNonStandardVin()) {
                        inspectionQuestion.title
                    } else {
                        null
                    },
                    hint = inspectionQuestion.description,
                    error = inspectionQuestion.error,
                    text = answer,
                )
            }
            RequestInspectionKeys.TRANSMISSION.key -> {
                DynamicQuestion.SingleSelectQuestion(
                    id = inspectionQuestion.id,
                    title = inspectionQuestion.title,
                    hint = inspectionQuestion.description,
                    error = inspectionQuestion.error,
                    text = selectedTransmission?.name,
                )
            }
            RequestInspectionKeys.DRIVETRAIN.key -> {
                // Outside a non-standard VIN or the Other trim, the drivetrain comes from the
                // chosen trim in reinitializeValuesThatDependOnTrim, so the picker is disabled.
                val isEnabled = selectedTrim?.id == RequestInspectionKeys.OTHER_OPTION_ID.key || isNonStandardVin()
                DynamicQuestion.SingleSelectQuestion(
                    id = inspectionQuestion.id,
                    title = inspectionQuestion.title,
                    hint = inspectionQuestion.description,
                    error = inspectionQuestion.error,
                    text = selectedDrivetrain?.name,
                    isEnabled = isEnabled,
                )
            }
            RequestInspectionKeys.VEHICLE_CLASS.key -> {
                DynamicQuestion.SingleSelectQuestion(
                    id = inspectionQuestion.id,
                    title = inspectionQuestion.title,
                    hint = inspectionQuestion.description,
                    error = inspectionQuestion.error,
                    text = selectedVehicleClass?.name,
                )
            }
            RequestInspectionKeys.FUEL_TYPE.key -> {
                DynamicQuestion.SingleSelectQuestion(
                    id = inspectionQuestion.id,
                    title = inspectionQuestion.title,
                    hint = inspectionQuestion.description,
                    error = inspectionQuestion.error,
                    text = selectedFuelType?.name,
                )
            }
            // The title comes from app resources rather than the server question. The text is the
            // chosen issue names, or a prompt when none is chosen.
            RequestInspectionKeys.TITLE_BRANDED_OPTIONS.key-> {
                DynamicQuestion.MultiSelectQuestion(
                    id = inspectionQuestion.id,
                    title = platformResources.getString(R.string.title_branded_options_question_title),
                    hint = inspectionQuestion.description,
                    error = inspectionQuestion.error,
                    text = getBrandedTitleOptionsDisplayText(),
                )
            }
            else -> super.onMappingQuestion(inspectionQuestion, requestHandler)
        }
    }

    /**
     * Builds the synthetic trim picker from the server's TRIM question. It returns null when that
     * question is absent or the id is not recognized.
     */
    override fun onMappingUnknownQuestion(id: String, requestHandler: RequestInspectionHandler): DynamicQuestion? {
        return when {
            id == SELECT_TRIM_QUESTION_ID -> {
                val trimQuestion = requestHandler.getQuestionById(RequestInspectionKeys.TRIM.key)
                trimQuestion?.let {
                    DynamicQuestion.SingleSelectQuestion(
                        id = SELECT_TRIM_QUESTION_ID,
                        title = trimQuestion.title,
                        hint = trimQuestion.description,
                        error = if (selectedTrim?.id != RequestInspectionKeys.OTHER_OPTION_ID.key) {
                            trimQuestion.error
                        } else {
                            null
                        },
                        text = getTrimDisplayName(selectedTrim),
                    )
                }
            }
            else -> null
        }
    }

    override val pageNumber get() = InspectionRequestStep.TWO

    /**
     * Each read writes the current selections into pageQuestionsAnswers before building the
     * result. A null selection leaves the earlier stored id in place.
     */
    override val updatesToApply: Map<String, Any?> get() {
        selectedTrim?.let { trim ->
            if (trim.id != RequestInspectionKeys.OTHER_OPTION_ID.key) {
                pageQuestionsAnswers[RequestInspectionKeys.TRIM.key] = trim.trim
            }
        }
        selectedTransmission?.let { transmission ->
            pageQuestionsAnswers[RequestInspectionKeys.TRANSMISSION.key] = transmission.id
        }
        selectedDrivetrain?.let { drivetrain ->
            pageQuestionsAnswers[RequestInspectionKeys.DRIVETRAIN.key] = drivetrain.id
        }
        selectedVehicleClass?.let { vehicleClass ->
            pageQuestionsAnswers[RequestInspectionKeys.VEHICLE_CLASS.key] = vehicleClass.id
        }
        selectedFuelType?.let { fuelType ->
            pageQuestionsAnswers[RequestInspectionKeys.FUEL_TYPE.key] = fuelType.id
        }
        // An empty set of branded issues clears the stored answer, so clearing every option in
        // the picker is saved as well.
        if (selectedTitleBrandedIssues.isNotEmpty()) {
            // Ids are joined with commas so initializeOtherAnswers can split them back.
            pageQuestionsAnswers[RequestInspectionKeys.TITLE_BRANDED_OPTIONS.key] = selectedTitleBrandedIssues.joinToString(",")
        } else {
            pageQuestionsAnswers[RequestInspectionKeys.TITLE_BRANDED_OPTIONS.key] = null
        }
        // The local trim picker id is not a server question, so it is dropped; associateWith
        // returns a new map holding every other key.
        return pageQuestionsAnswers.keys.filter { it != SELECT_TRIM_QUESTION_ID }.associateWith { key ->
            return@associateWith pageQuestionsAnswers[key]
        }
    }

    /**
     * Hiding is decided separately from getPageQuestionIdsToDisplay, which always returns the full
     * set; the result collects ids to hide.
     */
    override fun getQuestionIdsToHide(requestHandler: RequestInspectionHandler): Set<String> {
        val ids: MutableSet<String> = mutableSetOf()
        // A non-standard VIN types its trim into the TRIM field, so the picker is hidden. A
        // standard VIN hides class and fuel type, hides the picker until a model is chosen, and
        // shows the TRIM text only for a custom trim.
        if (isNonStandardVin()) {
            ids.add(SELECT_TRIM_QUESTION_ID)
        } else {
            ids.apply {
                add(RequestInspectionKeys.VEHICLE_CLASS.key)
                add(RequestInspectionKeys.FUEL_TYPE.key)
                if (selectedModel == null) {
                    add(SELECT_TRIM_QUESTION_ID)
                }
                if (!isCustomTrim()) {
                    add(RequestInspectionKeys.TRIM.key)
                }
            }
        }

        // Missing or non-Boolean title answers count as false.
        val isPreviousTitleExist = (pageQuestionsAnswers[RequestInspectionKeys.TITLE_ABSENT.key] as? Boolean) ?: false
        if (isPreviousTitleExist) {
            // When TITLE_ABSENT and TITLE_MCO_MSO are both true, all three branded title questions
            // are hidden whatever TITLE_BRANDED holds.
            val isPreviousTitleConverted = (pageQuestionsAnswers[RequestInspectionKeys.TITLE_MCO_MSO.key] as? Boolean) ?: false
            if (isPreviousTitleConverted) {
                ids.apply {
                    add(RequestInspectionKeys.TITLE_BRANDED.key)
                    add(RequestInspectionKeys.TITLE_BRANDED_OPTIONS.key)
                    add(RequestInspectionKeys.TITLE_BRANDED_OTHER.key)
                }
            }
        } else {
            // MCO_MSO is asked only after TITLE_ABSENT is answered yes.
            ids.add(RequestInspectionKeys.TITLE_MCO_MSO.key)
        }

        // Example: TITLE_ABSENT true, TITLE_MCO_MSO false and TITLE_BRANDED true hide none of the
        // title questions; TITLE_BRANDED false hides both detail questions.
        val isTitleBrandedYes = (pageQuestionsAnswers[RequestInspectionKeys.TITLE_BRANDED.key] as? Boolean) ?: false
        if (!isTitleBrandedYes) {
            ids.apply {
                add(RequestInspectionKeys.TITLE_BRANDED_OPTIONS.key)
                add(RequestInspectionKeys.TITLE_BRANDED_OTHER.key)
            }
        }
        return ids
    }

    override fun getPageQuestionIdsToDisplay(requestHandler: RequestInspectionHandler) = pageQuestions

    /**
     * Picker taps send actions to the view; picker results update the selections. Unhandled events
     * go to the base class, and shouldUpdateUIOnEvent decides whether to rebuild.
     */
    override fun handleUIEvent(event: RunSheetPageUIEvent) {
        when (event) {
            is RunSheetPageUIEvent.PositiveNegativeQuestionChanged -> {
                pageQuestionsAnswers[event.question.id] = event.newValue
                // Turning TITLE_ABSENT off hides MCO_MSO, so its answer is cleared to keep a
                // hidden value out of the saved answers.
                if (event.question.id == RequestInspectionKeys.TITLE_ABSENT.key && !event.newValue) {
                    pageQuestionsAnswers[RequestInspectionKeys.TITLE_MCO_MSO.key] = null
                }
            }
            is RunSheetPageUIEvent.SingleSelectQuestionSelected -> {
                sendSingleSelectQuestionAction(event)
            }
            is RunSheetPageUIEvent.MultiSelectQuestionSelected -> {
                if (event.question.id == RequestInspectionKeys.TITLE_BRANDED_OPTIONS.key) {
                    // Opens the multi-select with the currently chosen ids marked. A missing
                    // handler gives an empty list.
                    _action.value = PickTitleBrandedIssues(requestHandler?.tileBrandedOptions?.map {
                        SelectQuestionOptionItem(
                            id = it.id,
                            name = it.name,
                            isSelected = selectedTitleBrandedIssues.contains(it.id)
                        )
                    } ?: emptyList())

                }
            }
            is ModelSelected -> handleModelSelected(event.item)
            is TrimSelected -> handleTrimSelected(event.item)
            is DrivetrainSelected -> {
                // An id not found in the catalog sets the selection to null.
                selectedDrivetrain = requestHandler?.drivetrains?.find { it.id == event.item.id }
            }
            is TransmissionSelected -> {
                selectedTransmission = requestHandler?.transmissions?.find { it.id == event.item.id }
            }
            is FuelTypeSelected -> {
                selectedFuelType = requestHandler?.fuelTypes?.find { it.id == event.item.id }
            }
            is VehicleClassSelected -> {
                selectedVehicleClass = requestHandler?.vehicleClasses?.find { it.id == event.item.id }
            }
            is TileBrandedDetailSelected -> {
                // The picker returns the full chosen list, so the set is replaced rather than
                // merged; an empty result clears it.
                selectedTitleBrandedIssues.clear()
                selectedTitleBrandedIssues.addAll(event.items.map { it.id })
            }
            else -> super.handleUIEvent(event)
        }

        if (shouldUpdateUIOnEvent(event)) {
            refreshUI()
        }
    }

    /**
     * Maps each tapped single-select question to its picker action, marking the current selection
     * by id; other ids send nothing.
     */
    private fun sendSingleSelectQuestionAction(event: RunSheetPageUIEvent.SingleSelectQuestionSelected) {
        when (event.question.id) {
            RequestInspectionKeys.MODEL.key -> {
                sendSelectModelAction()
            }
            SELECT_TRIM_QUESTION_ID -> {
                sendSelectTrimAction()
            }
            RequestInspectionKeys.TRANSMISSION.key -> {
                _action.value = PickTransmission(
                    requestHandler?.transmissions?.map {
                        SelectQuestionOptionItem(
                            id = it.id,
                            name = it.name,
                            isSelected = it.id == selectedTransmission?.id,
                        )
                    } ?: emptyList()
                )
            }
            RequestInspectionKeys.DRIVETRAIN.key -> {
                _action.value = PickDrivetrain(
                    requestHandler?.drivetrains?.map {
                        SelectQuestionOptionItem(
                            id = it.id,
                            name = it.name,
                            isSelected = it.id == selectedDrivetrain?.id,
                        )
                    } ?: emptyList()
                )
            }
            RequestInspectionKeys.VEHICLE_CLASS.key -> {
                _action.value = PickVehicleClass(
                    requestHandler?.vehicleClasses?.map {
                        SelectQuestionOptionItem(
                            id = it.id,
                            name = it.name,
                            isSelected = it.id == selectedVehicleClass?.id,
                        )
                    } ?: emptyList()
                )
            }
            RequestInspectionKeys.FUEL_TYPE.key -> {
                _action.value = PickFuelType(
                    requestHandler?.fuelTypes?.map {
                        SelectQuestionOptionItem(
                            id = it.id,
                            name = it.name,
                            isSelected = it.id == selectedFuelType?.id,
                        )
                    } ?: emptyList()
                )
            }
        }
    }

    /**
     * Picks the trim for the selected model, then sets transmission and drivetrain. It reads the
     * CUSTOM_TRIM flag, so callers must set that flag first.
     */
    private fun updateValuesThatDependOnModel() {
        val trims = requestHandler?.trims?.filter { trim ->
            trim.model == selectedModel?.id
        }
        selectedTrim = when {
            isCustomTrim() -> {
                // The Other entry is looked up in the full trim list, as sendSelectTrimAction also
                // offers it regardless of model.
                requestHandler?.trims?.find { trim -> trim.id == RequestInspectionKeys.OTHER_OPTION_ID.key }
            }
            trims?.size == 1 -> {
                trims.first()
            }
            else -> {
                // With several trims, the stored TRIM text must equal a trim's trim field; for
                // example "LX" picks the trim whose trim is "LX". No match leaves selectedTrim
                // null.
                val trimAnswer = pageQuestionsAnswers[RequestInspectionKeys.TRIM.key] as? String
                trims?.find { trim -> trim.trim == trimAnswer }
            }
        }
        if (isCustomTrim()) {
            // A custom trim keeps whatever transmission and drivetrain the user entered instead of
            // deriving them.
            selectedTransmission = requestHandler?.transmissions?.find { it.id == pageQuestionsAnswers[RequestInspectionKeys.TRANSMISSION.key] }
            selectedDrivetrain = requestHandler?.drivetrains?.find { it.id == pageQuestionsAnswers[RequestInspectionKeys.DRIVETRAIN.key] }
        } else {
            reinitializeValuesThatDependOnTrim()
        }
    }

    /**
     * Takes transmission and drivetrain from the trim's ids, or the first catalog entry when there
     * is no trim or no match, then stores the ids as answers. first() assumes both catalogs are
     * non-empty whenever a handler is present.
     */
    private fun reinitializeValuesThatDependOnTrim() {
        selectedTransmission = selectedTrim?.let { trim -> requestHandler?.transmissions?.find { it.id == trim.transmission } }
            ?: requestHandler?.transmissions?.first()
        selectedDrivetrain = selectedTrim?.let { trim -> requestHandler?.drivetrains?.find { it.id == trim.drivetrain } }
            ?: requestHandler?.drivetrains?.first()
        pageQuestionsAnswers[RequestInspectionKeys.TRANSMISSION.key] = selectedTransmission?.id
        pageQuestionsAnswers[RequestInspectionKeys.DRIVETRAIN.key] = selectedDrivetrain?.id
    }

    private fun handleModelSelected(item: SelectQuestionOptionItem) {
        selectedModel = item
        // The custom flag is reset before the cascade, so a new model gets a trim from its own
        // list rather than the Other entry.
        pageQuestionsAnswers[RequestInspectionKeys.CUSTOM_TRIM.key] = false
        pageQuestionsAnswers[RequestInspectionKeys.MODEL.key] = selectedModel?.id
        updateValuesThatDependOnModel()
    }

    /**
     * The trim is looked up in the full list by the picked id; a missing id leaves it null.
     */
    private fun handleTrimSelected(item: SelectQuestionOptionItem) {
        selectedTrim = requestHandler?.trims?.find { model -> model.id == item.id }
        if  (item.id == RequestInspectionKeys.OTHER_OPTION_ID.key) {
            selectedTransmission = null
            selectedDrivetrain = null
            // Choosing Other clears the derived values and the stored trim and style, so the user
            // enters them; a regular trim stores its style and derives the rest.
            pageQuestionsAnswers[RequestInspectionKeys.CUSTOM_TRIM.key] = true
            pageQuestionsAnswers[RequestInspectionKeys.TRIM.key] = null
            pageQuestionsAnswers[RequestInspectionKeys.TRANSMISSION.key] = null
            pageQuestionsAnswers[RequestInspectionKeys.DRIVETRAIN.key] = null
            pageQuestionsAnswers[RequestInspectionKeys.STYLE.key] = null
        } else {
            pageQuestionsAnswers[RequestInspectionKeys.CUSTOM_TRIM.key] = false
            pageQuestionsAnswers[RequestInspectionKeys.STYLE.key] = selectedTrim?.style
            reinitializeValuesThatDependOnTrim()
        }
    }

    /**
     * Offers the selected model's trims plus the Other entry; with no model chosen only Other
     * matches, unless some trim's model is null.
     */
    private fun sendSelectTrimAction() {
        _action.value = PickTrim(
            requestHandler?.trims?.filter { trim ->
                trim.model == selectedModel?.id || trim.id == RequestInspectionKeys.OTHER_OPTION_ID.key
            }?.map {
                SelectQuestionOptionItem(
                    id = it.id,
                    name = getTrimDisplayName(it),
                    isSelected = it.id == selectedTrim?.id,
                )
            } ?: emptyList()
        )
    }

    private fun sendSelectModelAction() {
        _action.value = PickModel(
            requestHandler?.models?.map {
                SelectQuestionOptionItem(
                    id = it.id,
                    name = it.name,
                    isSelected = it.id == selectedModel?.id,
                )
            } ?: emptyList()
        )
    }

    /**
     * A missing or non-Boolean flag counts as no custom trim.
     */
    private fun isCustomTrim() = pageQuestionsAnswers[RequestInspectionKeys.CUSTOM_TRIM.key] as? Boolean ?: false

    /**
     * Examples: trim "LX" and style "Sedan" give "LX Sedan"; an empty trim gives "Sedan"; the
     * Other entry shows its description.
     */
    private fun getTrimDisplayName(trim: Trim?) = when {
        trim == null -> null
        trim.id == RequestInspectionKeys.OTHER_OPTION_ID.key -> trim.description
        trim.trim.isEmpty() -> trim.style
        trim.style.isEmpty() -> trim.trim
        else -> "${trim.trim} ${trim.style}"
    }

    /**
     * Names follow the set's insertion order and are separated by ", "; an id with no matching
     * option is skipped, and an empty set shows the prompt string.
     */
    private fun getBrandedTitleOptionsDisplayText(): String {
        return if (selectedTitleBrandedIssues.isNotEmpty()) {
            StringBuilder().apply {
                selectedTitleBrandedIssues.forEachIndexed { index, issueId ->
                    requestHandler?.tileBrandedOptions?.find { it.id == issueId }?.let {
                        append(it.name)
                        if (index < selectedTitleBrandedIssues.size - 1) {
                            append(", ")
                        }
                    }
                }
            }.toString()
        } else {
            platformResources.getString(R.string.select_branded_reasons)
        }
    }

    companion object {
        /**
         * Local-only id for the trim picker; it is filtered out of updatesToApply, so it never
         * reaches the saved answers.
         */
        const val SELECT_TRIM_QUESTION_ID = "custom_local_custom_trim_question_id"
    }
}
