/*
 * Parses an inspection request JSON string once, at construction, into question objects and typed
 * option lists, and later writes edited answers back into a fresh copy of that string. The
 * constructor first fills questionsMap from the answers object, and every later mapper reads from
 * that map, so that call must stay first. Valuations, the current step, the general error and the
 * request id are read straight from the parsed request. Lookups use the cached results, while
 * applyUpdates and originalRequestJson reparse the stored string, so edits never touch the parsed
 * request.
 */
package com.aldavex.android.repo.repositories

import com.aldavex.android.repo.model.runsheet.InspectionAddress
import com.aldavex.android.repo.repositories.RequestInspectionKeys.*
import org.json.JSONObject

class DigitalRunSheetHandler(private val jsonRequest: String): RequestInspectionHandler {
    /**
     * Parsed once; the mappers and the live getters such as saveAuctionId and errorsJson all read
     * this instance.
     */
    private val request = JSONObject(jsonRequest)
    /**
     * Keyed by each entry's key in the answers object; mutableMapOf keeps insertion order, which
     * later decides the order of getQuestionsByPage results.
     */
    private val questionsMap = mutableMapOf<String, RequestInspectionQuestion>()
    private val _dealerShips = mutableListOf<SimpleDealership>()
    private val _addresses = mutableListOf<InspectionAddress>()
    private val _models = mutableListOf<CarModel>()
    private val _trims = mutableListOf<Trim>()
    private val _transmissions = mutableListOf<Transmission>()
    private val _drivetrains = mutableListOf<SimpleOption>()
    private val _vehicleClasses = mutableListOf<SimpleOption>()
    private val _fuelTypes = mutableListOf<SimpleOption>()
    private val _tileBrandedOptions = mutableListOf<SimpleOption>()
    private var _blackBookValuation: BlackbookValuation? = null
    private var _acvValuation: AcvValuation? = null
    /**
     * Assigned in init, so it needs no initial value; the shown code never sets it again.
     */
    private var _currentPage: InspectionRequestStep
    private var _generalError: String? = null
    private val _requestId: Int

    init {
        // Must run before the mappers below, which look their options up in questionsMap; it
        // throws when the request has no answers object, so construction fails.
        mapResponseToQuestions(request)
        mapDealerships()
        mapAddresses()
        mapModels()
        mapTrims()
        mapTransmissions()
        _drivetrains.addAll(mapSimpleOptionsForQuestion(DRIVETRAIN.key))
        _vehicleClasses.addAll(mapSimpleOptionsForQuestion(VEHICLE_CLASS.key))
        _fuelTypes.addAll(mapSimpleOptionsForQuestion(FUEL_TYPE.key))
        _tileBrandedOptions.addAll(mapSimpleOptionsForQuestion(TITLE_BRANDED_OPTIONS.key))
        mapBlackbook()
        mapAcvValuation()
        // A missing or out-of-range step, for example 0 or 7, becomes UNKNOWN.
        _currentPage = InspectionRequestStep.fromValue(request.getIntOrNull(STEP.key))
        mapGeneralError()
        // -1 marks a request without an id.
        _requestId = request.getIntOrNull(ID.key) ?: -1
    }


    /**
     * These getters hand out the backing mutable lists typed as List, not copies.
     */
    override val dealerships: List<SimpleDealership>
        get() = _dealerShips
    override val addresses: List<InspectionAddress>
        get() = _addresses
    override val models: List<CarModel>
        get() = _models
    override val trims: List<Trim>
        get() = _trims
    override val transmissions: List<Transmission>
        get() = _transmissions
    override val drivetrains: List<SimpleOption>
        get() = _drivetrains
    override val vehicleClasses: List<SimpleOption>
        get() = _vehicleClasses
    override val fuelTypes: List<SimpleOption>
        get() = _fuelTypes
    override val tileBrandedOptions: List<SimpleOption>
        get() = _tileBrandedOptions
    override val blackbookValuation: BlackbookValuation?
        get() = _blackBookValuation
    override val acvValuation: AcvValuation?
        get() = _acvValuation
    override val currentPage: InspectionRequestStep
        get() = _currentPage
    override val generalError: String?
        get() = _generalError
    override val requestId: Int
        get() = _requestId
    /**
     * Read from the request on every access rather than cached; -1 when absent.
     */
    override val saveAuctionId: Int
        get() = request.getIntOrNull(SAVED_AUCTION_ID.key) ?: -1
    /**
     * Parses the stored string again on each call, so every caller gets an independent object it
     * can change.
     */
    override val originalRequestJson: JSONObject
        get() = JSONObject(jsonRequest)
    override val errorsJson: JSONObject?
        get() = request.getJsonObjectOrNull(KEY_ERRORS.key)

    private fun mapAddresses() {
        val question = questionsMap[KEY_INSPECTION_ADDRESS.key]
        // A missing question or a missing options list leaves _addresses empty.
        question?.options?.forEach {
            val optionId = it.getString("id")
            val optionDescription = it.getString("description")

            // The catch-all option carries no dealer or address data, so it gets dealer id -1 and
            // empty address fields.
            if(optionId == OTHER_OPTION_ID.key) {
                _addresses.add(
                    InspectionAddress(
                        optionId, -1,
                        "", "", "",
                        "", "",
                        optionDescription
                    )
                )
            } else {
                // Every other option must carry all of these fields, because the org.json getters
                // throw when a key is missing.
                val dealerId = it.getInt("dealer_id")
                val address = it.getString("address")
                val city = it.getString("city")
                val region = it.getString("region")
                val type = it.getString("type")
                val zipCode = it.getString("zip_code")

                _addresses.add(
                    InspectionAddress(
                        optionId, dealerId, address, city, region,
                        type, zipCode, optionDescription
                    )
                )
            }
        }
    }

    private fun mapDealerships() {
        val question = questionsMap[KEY_DEALER_ID.key]
        question?.options?.forEach {
            // Dealership ids are read as ints, unlike the string ids of the other option types.
            val optionId = it.getInt("id")
            val optionDescription = it.getString("description")

            _dealerShips.add(SimpleDealership(optionId, optionDescription))
        }
    }

    private fun mapModels() {
        val question = questionsMap[MODEL.key]
        question?.options?.forEach {
            val optionId = it.getString("id")
            // Options with an empty id are dropped; trims, transmissions and simple options follow
            // the same rule, but addresses and dealerships do not.
            if(optionId.isEmpty()) return@forEach
            val optionDescription = it.getString("description")

            _models.add(CarModel(optionId, optionDescription))
        }
    }

    private fun mapTrims() {
        val question = questionsMap[TRIM.key]
        question?.options?.forEach {
            val optionId = it.getString("id")
            val optionDescription = it.getString("description")
            if(optionId.isEmpty()) return@forEach
            // The catch-all trim keeps only its id and description, and its five detail fields
            // stay empty.
            val trim = if(optionId == OTHER_OPTION_ID.key) {
                Trim(optionId, optionDescription, "", "", "", "", "")
            } else {
                val modelName = it.getString("model")
                val trimName = it.getString("trim")
                val style = it.getString("style")
                val drivetrain = it.getString("drivetrain")
                val transmission = it.getString("transmission")

                Trim(
                    optionId, optionDescription, modelName, trimName,
                    style, drivetrain, transmission
                )
            }

            _trims.add(trim)
        }
    }

    /**
     * Shared by the drivetrain, vehicle class, fuel type and title branded lists; returns an empty
     * list when the question or its options are absent.
     */
    private fun mapSimpleOptionsForQuestion(questionKey: String): MutableList<SimpleOption> {
        val result = mutableListOf<SimpleOption>()
        val question = questionsMap[questionKey]
        question?.options?.forEach {
            val id = it.getString("id")
            if(id.isEmpty()) return@forEach
            val description = it.getString("description")

            result.add(SimpleOption(id, description))
        }
        return result
    }

    private fun mapTransmissions() {
        val question = questionsMap[TRANSMISSION.key]
        question?.options?.forEach {
            val optionId = it.getString("id")
            if(optionId.isEmpty()) return@forEach
            val optionDescription = it.getString("description")
            _transmissions.add(Transmission(optionId, optionDescription))
        }
    }

    private fun mapResponseToQuestions(jsonObject: JSONObject) {
        // The answers object is required; without it construction fails with this exception.
        val answers = jsonObject.getJsonObjectOrNull("answers")?.keys() ?:
                        throw IllegalStateException("No questions returned from api.")
        while(answers.hasNext()) {
            val nextKey = answers.next()
            // Each answers entry wraps a question definition together with its current answer.
            val nextItem = jsonObject.getJSONObject("answers").getJSONObject(nextKey)
            val questionJson = nextItem.getJSONObject("question")
            // Only the first message of a question's error array is kept; a key that is absent
            // from errors gives null.
            val errors = jsonObject.getJsonObjectOrNull("errors")
            val questionError = if(errors != null && errors.has(nextKey)) {
                errors.getJSONArray(nextKey).getString(0)
            } else {
                null   // No errors for this question.
            }

            val type = mapQuestionType(questionJson.getString("type"))
            val key = questionJson.getString("key")

            val title = questionJson.getStringOrNull("title")
            val description = questionJson.getStringOrNull("description")
            val page = questionJson.getIntOrNull("step")
            val order = questionJson.getIntOrNull("order")
            val questionAnswer = nextItem.get("answer")
            val questionOptions = questionJson.getJSONArray("options")?.toGenericList()
                                    ?: listOf()
            val visibilityCondition = getVisibilityCondition(questionJson)

            val q = RequestInspectionQuestion(key, title, description, type, page, order,
                                              questionAnswer, questionError, questionOptions,
                                              visibilityCondition)
            // Stored under the answers key, not under the question's own key field.
            questionsMap[nextKey] = q
        }
    }

    /**
     * Any type string that matches none of the three known types maps to UNKNOWN.
     */
    private fun mapQuestionType(type: String): QuestionType {
        return when {
            type == QuestionType.STRING.type -> QuestionType.STRING
            type == QuestionType.INT.type -> QuestionType.INT
            type == QuestionType.BOOLEAN.type -> QuestionType.BOOLEAN
            else -> QuestionType.UNKNOWN
        }
    }

    private fun mapBlackbook() {
        val valuation = request.getJsonObjectOrNull("valuation")
        // Clean, average and rough are each nullable, so a partial blackbook object still yields a
        // valuation; only a missing object gives null.
        val blackBook = valuation?.getJsonObjectOrNull(BLACKBOOK.key)

        _blackBookValuation = if (blackBook != null) {
            BlackbookValuation(
                blackBook.getIntOrNull("clean"),
                blackBook.getIntOrNull("avg"),
                blackBook.getIntOrNull("rough")
            )
        } else null
    }

    private fun mapAcvValuation() {
        val valuation = request.getJsonObjectOrNull("valuation")
        val acv = valuation?.getJsonObjectOrNull(ACV.key)
        _acvValuation = if (acv != null) {
            // Title and value stay null when calc_data is missing, while low, high and url are
            // still read.
            var calcTitle: String? = null
            var calcValue: Int? = null

            val calcData = acv.getJsonObjectOrNull("calc_data")
            if (calcData != null) {
                calcTitle = calcData.getStringOrNull("title")
                calcValue = calcData.getIntOrNull("value")
            }
            AcvValuation(
                acv.getIntOrNull("low"),
                acv.getIntOrNull("high"),
                acv.getStringOrNull("url"),
                calcTitle,
                calcValue
            )
        } else {
            null
        }
    }

    private fun mapGeneralError() {
        val errors = request.getJsonObjectOrNull("errors")

        // Only the first message under general is kept.
        _generalError = if(errors != null && errors.has("general")) {
            errors.getJSONArray("general").getString(0)
        } else {
            null
        }
    }

    private fun getVisibilityCondition(questionJson: JSONObject): VisibleCondition? {
        // A show_when object names another question's answer key, a condition and a value; a
        // missing answer or condition yields no condition at all, and any condition other than the
        // EQUALS type string becomes UNKNOWN.
        val showCondition = questionJson.getJsonObjectOrNull("show_when")
        return if(showCondition != null) {
            val questionKey = showCondition.getStringOrNull("answer")
            val conditionKey = showCondition.getStringOrNull("condition")
            // Read with get, so the value may be any JSON type, but it must be present whenever
            // show_when is.
            val conditionValue = showCondition.get("value")
            if(questionKey != null && conditionKey != null) {
                val condition = if(conditionKey == QuestionConditionType.EQUALS.type) {
                    QuestionConditionType.EQUALS
                } else {
                    QuestionConditionType.UNKNOWN
                }
                VisibleCondition(questionKey, condition, conditionValue)
            } else {
                null
            }
        } else {
            null
        }
    }

    override fun getQuestionById(key: String): RequestInspectionQuestion? {
        return questionsMap[key]
    }

    /**
     * Walks questionsMap in insertion order and keeps the questions whose step equals pageNumber.
     */
    override fun getQuestionsByPage(pageNumber: Int): List<RequestInspectionQuestion> {
        val filteredQuestions = mutableListOf<RequestInspectionQuestion>()
        questionsMap.keys.forEach {key->
            val question = questionsMap[key]
            if(question != null && question.step == pageNumber) {
                filteredQuestions.add(question)
            }
        }

        return filteredQuestions
    }

    /**
     * True when the errors object holds at least one key, general included; an empty or missing
     * errors object counts as no errors.
     */
    override fun hasErrors(): Boolean {
        val errors = request.getJsonObjectOrNull("errors")
        if(errors != null) {
            return errors.keys()?.hasNext() ?: false
        } else {
            return false
        }
    }

    /**
     * Builds the JSON to send for a step: each update sets the answer field of the matching
     * answers entry, and the step is written as its 1-based value.
     */
    override fun applyUpdates(
        updates: Map<String, Any?>,
        step: InspectionRequestStep
    ): JSONObject {
        // A fresh parse on each call, so repeated calls start from the original answers and the
        // parsed request stays unchanged.
        val originalJson = originalRequestJson

        updates.keys.forEach { key ->
            val answers = originalJson.getJsonObjectOrNull(KEY_ANSWERS.key)
            // A null update is stored as JSONObject.NULL, so the answer field is kept and
            // explicitly cleared rather than removed; when there is no answers object, each update
            // is skipped.
            answers?.getJSONObject(key)?.put(KEY_QUESTION_ANSWER.key, updates[key] ?: JSONObject.NULL) ?: return@forEach
        }
        // For example, THREE is written as 3 and UNKNOWN as 6.
        originalJson.put(STEP.key, step.value)
        return originalJson
    }
}
