/*
 * Declares the read-only state of one inspection request: the raw request and error JSON, the
 * current step, the option lists each form field picks from, valuations, and ids. It also has
 * calls to apply answers for a step and look questions up by id or page.
 */
package com.aldavex.android.repo.repositories

import com.aldavex.android.repo.model.runsheet.InspectionAddress
import org.json.JSONObject

interface RequestInspectionHandler {
    val originalRequestJson: JSONObject
    val errorsJson: JSONObject

    val currentPage: InspectionRequestStep

    val addresses: List<InspectionAddress>
    val vehicleClasses: List<SimpleOption>
    val fuelTypes: List<SimpleOption>
    val models: List<CarModel>
    val trims: List<Trim>
    val transmissions: List<Transmission>
    val drivetrains: List<SimpleOption>
    val tileBrandedOptions: List<SimpleOption>
    val dealerships: List<SimpleDealership>
    /**
     * Both valuations are nullable, so a request may have neither.
     */
    val blackbookValuation: BlackbookValuation?
    val acvValuation: AcvValuation?

    val requestId: Int
    val saveAuctionId: Int

    val generalError: String?

    fun applyUpdates(updates: Map<String, Any>, step: InspectionRequestStep): JSONObject
    fun getQuestionById(key: String): RequestInspectionQuestion
    /**
     * Pages are looked up by a plain Int, while currentPage is an InspectionRequestStep.
     */
    fun getQuestionsByPage(pageNumber: Int): List<RequestInspectionQuestion>
    fun hasErrors(): Boolean
}
