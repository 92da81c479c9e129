/*
 * Parses a JSON inspection request once, at construction, into a map of questions keyed by the
 * entries of its answers object. It then turns the options of particular questions into typed
 * lists of dealerships, addresses, models, trims, transmissions and simple options, and reads
 * valuations, errors, the current step and the id. Every mapper after the first reads
 * questionsMap, so the question mapping must run first in init. The exposed properties are fixed
 * after construction, while applyUpdates writes edited answers and a step into a freshly parsed
 * copy of the raw JSON and returns it.
 */
package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.repo.repositories.CarModel
import com.aldavex.android.repo.repositories.SimpleDealership
import com.aldavex.android.repo.repositories.SimpleOption
import com.aldavex.android.repo.repositories.Transmission
import com.aldavex.android.repo.model.runsheet.InspectionAddress
import org.json.JSONObject

/** Parses an inspection request JSON into questions, option lists and valuations. */
class DigitalRunSheetHandler(private val jsonRequest: String) : RequestInspectionHandler {

    /**
     * Parsed once and read by all mappers; JSONObject throws JSONException from the constructor if
     * jsonRequest is not a JSON object.
     */
    private val request = JSONObject(jsonRequest)
    /**
     * Keyed by the names under answers, not by each question's own key field; mutableMapOf keeps
     * insertion order, so iteration follows the JSON key order.
     */
    private val questionsMap: MutableMap<String, RequestInspectionQuestion> = mutableMapOf()

    /**
     * Falls back to -1 when getIntOrNull yields null for the saved auction id.
     */
    override val saveAuctionId = request.getIntOrNull(RequestInspectionKeys.SAVED_AUCTION_ID.key) ?: -1
    /**
     * Reparses the raw string on every read, so each caller gets an independent object and its
     * edits never reach request.
     */
    override val originalRequestJson: JSONObject
        get() = JSONObject(jsonRequest)
    override val errorsJson: JSONObject? = request.getJsonObjectOrNull(RequestInspectionKeys.KEY_ERRORS.key)

    private val _dealerShips = mutableListOf<SimpleDealership>()
    private val _addresses = mutableListOf<InspectionAddress>()
    private val _models = mutableListOf<CarModel>()
    private val _trims = mutableListOf<Trim>()
    private val _transmissions = mutableListOf<Transmission>()
    private val _drivetrains = mutableListOf<SimpleOption>()
    private val _vehicleClasses = mutableListOf<SimpleOption>()
    private val _fuelTypes = mutableListOf<SimpleOption>()
    private val _tileBrandedOptions = mutableListOf<SimpleOption>()
    /**
     * Has no initializer, so init must assign it before the object can be constructed.
     */
    private var _blackBookValuation: BlackbookValuation?
    private var _acvValuation: AcvValuation? = null
    private var _currentPage: InspectionRequestStep
    private var _generalError: String? = null
    private val _requestId: Int

    init {
        // Must run first, because every other mapper reads questionsMap; it throws
        // IllegalStateException when there is no answers object.
        mapResponseToQuestions(request)
        mapDealerships()
        mapAddresses()
        mapModels()
        mapTrims()
        mapTransmissions()
        _drivetrains.addAll(mapSimpleOptionsForQuestion(RequestInspectionKeys.DRIVETRAIN.key))
        _vehicleClasses.addAll(mapSimpleOptionsForQuestion(RequestInspectionKeys.VEHICLE_CLASS.key))
        _fuelTypes.addAll(mapSimpleOptionsForQuestion(RequestInspectionKeys.FUEL_TYPE.key))
        _tileBrandedOptions.addAll(mapSimpleOptionsForQuestion(RequestInspectionKeys.TITLE_BRANDED_OPTIONS.key))
        _blackBookValuation = mapBlackbook()
        _acvValuation = mapAcvValuation()
        // A missing step gives UNKNOWN through fromValue.
        _currentPage =
            InspectionRequestStep.fromValue(request.getIntOrNull(RequestInspectionKeys.STEP.key))
        mapGeneralError()
        _requestId = request.getIntOrNull(RequestInspectionKeys.ID.key) ?: -1
    }

    override fun getQuestionById(key: String): RequestInspectionQuestion? {
        return questionsMap[key]
    }

    /**
     * Returns the questions whose step equals pageNumber, in map insertion order rather than by
     * their order field; questions with a null step never match.
     */
    override fun getQuestionsByPage(pageNumber: Int): List<RequestInspectionQuestion> {
        val questions = mutableListOf<RequestInspectionQuestion>()
        questionsMap.keys.forEach { key ->
            val question = questionsMap[key]
            if (question != null && question.step == pageNumber) {
                questions.add(question)
            }
        }
        return questions
    }

    /** Whether the request carries any errors. */
    override fun hasErrors(): Boolean {
        // True only when errors is an object with at least one key; an empty object or a missing
        // one gives false.
        return request.getJsonObjectOrNull("errors")?.keys()?.hasNext() ?: false
    }

    override fun applyUpdates(updates: Map<String, *>, step: InspectionRequestStep): JSONObject {
        // A fresh parse of the raw string, so request and the parsed properties stay unchanged.
        val jsonRequest = originalRequestJson
        for (key in updates.keys) {
            // getJSONObject throws JSONException when an update key is not under answers; if
            // answers itself is absent, the update is silently skipped.
            val answer = jsonRequest.getJsonObjectOrNull(RequestInspectionKeys.KEY_ANSWERS.key)?.getJSONObject(key)
            // A null update is stored as JSONObject.NULL, because putting a Kotlin null would
            // remove the answer key instead.
            answer?.put(RequestInspectionKeys.KEY_QUESTION_ANSWER.key, updates[key] ?: JSONObject.NULL)
        }
        // Writes the step number; for example, THREE is written as 3.
        jsonRequest.put(RequestInspectionKeys.STEP.key, step.value)
        return jsonRequest
    }

    /** Retrieving specific property values */
    override val acvValuation: AcvValuation? = _acvValuation
    /**
     * These and acvValuation above initialize after init, since Kotlin runs initializers and init
     * blocks in declaration order; placed above init, the valuation, page, error and id values
     * would be captured unset. The list properties are the same mutable lists filled in init,
     * exposed through the read-only List type.
     */
    override val addresses: List<InspectionAddress> = _addresses
    override val dealerships: List<SimpleDealership> = _dealerShips
    override val models: List<CarModel> = _models
    override val trims: List<Trim> = _trims
    override val transmissions: List<Transmission> = _transmissions
    override val drivetrains: List<SimpleOption> = _drivetrains
    override val vehicleClasses: List<SimpleOption> = _vehicleClasses
    override val currentPage: InspectionRequestStep = _currentPage
    override val fuelTypes: List<SimpleOption> = _fuelTypes
    override val blackbookValuation: BlackbookValuation? = _blackBookValuation
    override val generalError: String? = _generalError
    override val requestId: Int = _requestId
    override val tileBrandedOptions: List<SimpleOption> = _tileBrandedOptions

    private fun mapResponseToQuestions(jsonRequest: JSONObject) {
        val answers = jsonRequest.getJsonObjectOrNull("answers")
        // The throw fires only when answers is missing; an empty answers object yields no
        // questions without error.
        answers?.keys()?.apply {
            while (this.hasNext()) {
                val key = next()
                val obj = answers.getJSONObject(key)
                val questionObject = obj.getJSONObject("question")
                // Only the first message listed for this answer key under errors is kept.
                val errorMessage = jsonRequest.getJsonObjectOrNull("errors")?.run {
                    if (has(key)) getJSONArray(key).getString(0) else null
                }
                // The question, type, key and options fields are required and throw JSONException
                // when absent, while title, description, step and order may be null.
                val typeString = questionObject.getString("type")
                val type = mapQuestionType(typeString)
                val questionKey = questionObject.getString("key")
                val title = questionObject.getStringOrNull("title")
                val description = questionObject.getStringOrNull("description")
                val step = questionObject.getIntOrNull("step")
                val order = questionObject.getIntOrNull("order")
                // get throws when the answer entry is missing; a JSON null answer comes back as
                // JSONObject.NULL.
                val answer = obj.get("answer")
                val options = questionObject.getJSONArray("options").toGenericList()
                val visibleCondition = questionObject.getVisibilityCondition()

                questionsMap[key] = RequestInspectionQuestion(
                    questionKey,
                    title,
                    description,
                    type,
                    step,
                    order,
                    answer,
                    errorMessage,
                    options,
                    visibleCondition
                )
            }
        } ?: throw IllegalStateException("No questions returned from api.")
    }

    /**
     * Unrecognised type strings map to UNKNOWN rather than failing.
     */
    private fun mapQuestionType(typeString: String): QuestionType {
        return when (typeString) {
            QuestionType.STRING.type -> QuestionType.STRING
            QuestionType.INT.type -> QuestionType.INT
            QuestionType.BOOLEAN.type -> QuestionType.BOOLEAN
            else -> QuestionType.UNKNOWN
        }
    }

    private fun mapAddresses() {
        questionsMap[RequestInspectionKeys.KEY_INSPECTION_ADDRESS.key]?.let {
            it.options.forEach { option ->
                val id = option.getString("id")
                val description = option.getString("description")
                // The other choice carries only id and description; dealer id -1 and empty strings
                // fill the address fields it lacks.
                if (id == RequestInspectionKeys.OTHER_OPTION_ID.key) {
                    _addresses.add(
                        InspectionAddress(
                            id,
                            -1,
                            "",
                            "",
                            "",
                            "",
                            "",
                            description
                        )
                    )
                } else {
                    // Regular options must have all these fields, or getInt and getString throw.
                    val dealerId = option.getInt("dealer_id")
                    val address = option.getString("address")
                    val city = option.getString("city")
                    val region = option.getString("region")
                    val type = option.getString("type")
                    val zipCode = option.getString("zip_code")
                    _addresses.add(
                        InspectionAddress(
                            id,
                            dealerId,
                            address,
                            city,
                            region,
                            type,
                            zipCode,
                            description
                        )
                    )
                }
            }
        }
    }

    private fun mapDealerships() {
        // Unlike the model and trim mappers, this one does not filter options for empty ids, and
        // each id must be an int.
        questionsMap[RequestInspectionKeys.KEY_DEALER_ID.key]?.let {
            it.options.forEach { option ->
                val id = option.getInt("id")
                val description = option.getString("description")
                _dealerShips.add(SimpleDealership(id, description))
            }
        }
    }

    private fun mapModels() {
        questionsMap[RequestInspectionKeys.MODEL.key]?.let {
            // return@forEach skips options whose id is empty, acting as continue.
            it.options.forEach { option ->
                val id = option.getString("id").apply { if (isEmpty()) return@forEach }.toString()
                val description = option.getString("description")
                _models.add(CarModel(id, description))
            }
        }
    }

    private fun mapTrims() {
        questionsMap[RequestInspectionKeys.TRIM.key]?.let {
            it.options.forEach { option ->
                val id = option.getString("id")
                val description = option.getString("description")
                // This check runs after description is read, so a skipped option still needs a
                // description key.
                id.apply { if (isEmpty()) return@forEach }
                // As with addresses, the other trim keeps only id and description, with empty
                // strings for the detail fields.
                val trim = if (id == RequestInspectionKeys.OTHER_OPTION_ID.key) {
                    Trim(
                        id,
                        description,
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                } else {
                    val model = option.getString("model")
                    val trim = option.getString("trim")
                    val style = option.getString("style")
                    val drivetrain = option.getString("drivetrain")
                    val transmission = option.getString("transmission")
                    Trim(
                        id,
                        description,
                        model,
                        trim,
                        style,
                        drivetrain,
                        transmission
                    )
                }
                _trims.add(trim)
            }
        }
    }

    private fun mapTransmissions() {
        questionsMap[RequestInspectionKeys.TRANSMISSION.key]?.let {
            // Empty ids are skipped, the same as for models.
            it.options.forEach { option ->
                val id = option.getString("id").apply { if (isEmpty()) return@forEach }
                val description = option.getString("description")
                _transmissions.add(Transmission(id, description))
            }
        }
    }

    /**
     * Shared by the drivetrain, vehicle class, fuel type and title branded option lists; returns
     * an empty list when the question is missing.
     */
    private fun mapSimpleOptionsForQuestion(questionKey: String): List<SimpleOption> {
        val options = mutableListOf<SimpleOption>()
        questionsMap[questionKey]?.let {
            it.options.forEach { option ->
                val id = option.getString("id").apply { if (isEmpty()) return@forEach }
                val description = option.getString("description")
                options.add(SimpleOption(id, description))
            }
        }
        return options
    }

    private fun mapBlackbook(): BlackbookValuation? {
        // Null when valuation or its blackbook object is missing; the clean, avg and rough prices
        // may each be null independently.
        val blackBookValuation = request.run {
            getJsonObjectOrNull(RequestInspectionKeys.VALUATION.key)
        }?.run {
            getJsonObjectOrNull(RequestInspectionKeys.BLACKBOOK.key)
        }?.run {
            val clean = getIntOrNull("clean")
            val avg = getIntOrNull("avg")
            val rough = getIntOrNull("rough")
            BlackbookValuation(clean, avg, rough)
        }
        return blackBookValuation
    }

    private fun mapAcvValuation(): AcvValuation? {
        // Reads valuation.acv; null when either level is missing.
        val acvValuation = request.run {
            val acvKey = getJsonObjectOrNull(RequestInspectionKeys.VALUATION.key)
            val acvValuation = acvKey?.getJsonObjectOrNull(RequestInspectionKeys.ACV.key)
            acvValuation
        }?.run {
            val low = getIntOrNull("low")
            val high = getIntOrNull("high")
            val url = this.getValuationUrl()
            // title and value come from the nested calc_data object and are null when it is
            // absent.
            val calcData = getJsonObjectOrNull("calc_data")
            val title = calcData?.getStringOrNull("title")
            val value = calcData?.getIntOrNull("value")
            AcvValuation(low, high, url, title, value)
        }
        return acvValuation
    }

    private fun JSONObject.getValuationUrl(): String? {
        val jwtUrl = getStringOrNull("urljwt")
        val url = getStringOrNull("url")
        // The urljwt value wins over url whenever both exist.
        return jwtUrl ?: url
    }

    private fun mapGeneralError() {
        val errors = request.getJsonObjectOrNull("errors")
        // Keeps only the first message under errors.general, separate from the per question
        // messages read while mapping answers.
        _generalError = if (errors?.has("general") == true) {
            errors.getJSONArray("general").getString(0)
        } else {
            null
        }
    }

    /*
        "show_when": {
            "answer": "trim",
            "condition": "equals",
            "value": "other",
            "has_answer": true
        },
    */
    private fun JSONObject.getVisibilityCondition(): VisibleCondition? {
        return getJsonObjectOrNull("show_when")?.run {
            val answer = getStringOrNull("answer")
            val conditionStr = getStringOrNull("condition")
            // get runs before the null checks, so a show_when object without value throws
            // JSONException even when answer or condition is missing.
            val value = get("value")
            // A missing answer or condition gives no visibility condition at all.
            if (answer == null || conditionStr == null) {
                null
            } else {
                // Only equals is recognised; any other condition string becomes UNKNOWN.
                val condition = if (conditionStr == QuestionConditionType.EQUALS.type) {
                    QuestionConditionType.EQUALS
                } else {
                    QuestionConditionType.UNKNOWN
                }
                VisibleCondition(answer, condition, value)
            }
        }
    }

}
