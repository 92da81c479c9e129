/*
 * Declares what one inspection request exposes to the request flow: option lists for form fields,
 * questions looked up by page number or key, the current step, errors, valuations, ids, and
 * address, model and trim choices. applyUpdates takes answers keyed by string for a given step and
 * returns a JSONObject.
 */
package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.repo.repositories.CarModel
import com.aldavex.android.repo.repositories.SimpleDealership
import com.aldavex.android.repo.repositories.SimpleOption
import com.aldavex.android.repo.repositories.Transmission
import com.aldavex.android.repo.model.runsheet.InspectionAddress

import org.json.JSONObject

interface RequestInspectionHandler {
    val transmissions: List<Transmission>
    val drivetrains: List<SimpleOption>
    val fuelTypes: List<SimpleOption>
    val tileBrandedOptions: List<SimpleOption>
    val vehicleClasses: List<SimpleOption>
    fun getQuestionsByPage(pageNumber: Int): List<RequestInspectionQuestion>
    /**
     * The result is nullable, so callers must handle a key with no matching question.
     */
    fun getQuestionById(key: String): RequestInspectionQuestion?
    val currentPage: InspectionRequestStep
    fun hasErrors(): Boolean
    val errorsJson: JSONObject?
    fun applyUpdates(updates: Map<String, Any?>, step: InspectionRequestStep): JSONObject
    val originalRequestJson: JSONObject
    val dealerships: List<SimpleDealership>
    val acvValuation: AcvValuation?
    val blackbookValuation: BlackbookValuation?
    val requestId: Int
    val saveAuctionId: Int
    val generalError: String?
    val addresses: List<InspectionAddress>
    val models: List<CarModel>
    val trims: List<Trim>
}
