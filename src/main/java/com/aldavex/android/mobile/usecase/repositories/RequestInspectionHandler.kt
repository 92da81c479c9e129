package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.repo.repositories.CarModel
import com.aldavex.android.repo.repositories.SimpleDealership
import com.aldavex.android.repo.repositories.SimpleOption
import com.aldavex.android.repo.repositories.Transmission
import com.aldavex.android.repo.model.runsheet.InspectionAddress

import org.json.JSONObject

interface RequestInspectionHandler {
    fun getTransmissions(): List<Transmission>
    fun getDrivetrains(): List<SimpleOption>
    fun getFuelTypes(): List<SimpleOption>
    fun getTileBrandedOptions(): List<SimpleOption>
    fun getVehicleClasses(): List<SimpleOption>
    /**
     * Returns the questions for one page of the request flow.
     */
    fun getQuestionsByPage(pageNumber: Int): List<RequestInspectionQuestion>
    fun getQuestionById(key: String): RequestInspectionQuestion?
    fun getCurrentPage(): InspectionRequestStep
    fun hasErrors(): Boolean
    fun getErrorsJson(): JSONObject
    /**
     * Applies answer updates for the given step and returns the resulting request JSON.
     */
    fun applyUpdates(updates: Map<String, Any?>, step: InspectionRequestStep): JSONObject
    fun getOriginalRequestJson(): JSONObject
    fun getDealerships(): List<SimpleDealership>
    fun getAcvValuation(): AcvValuation
    fun getBlackbookValuation(): BlackbookValuation
    /**
     * Identifier of the request held by this handler.
     */
    fun getRequestId(): Int
    /**
     * Identifier of the saved auction tied to this request.
     */
    fun getSaveAuctionId(): Int
    /**
     * Error not tied to one question, or null when there is none.
     */
    fun getGeneralError(): String?
    fun getAddresses(): List<InspectionAddress>
    fun getModels(): List<CarModel>
    fun getTrims(): List<Trim>
}
