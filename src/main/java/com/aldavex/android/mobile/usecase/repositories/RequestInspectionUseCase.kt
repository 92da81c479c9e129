package com.aldavex.android.mobile.usecase.repositories

import io.reactivex.Single

/**
 * Interface for making calls to the AcvApi
 */
interface RequestInspectionUseCase {

    /**
     * Creates a request inspection handler
     * @return Handler to handle all data stored within the class
     */
    fun createInspection(): Single<RequestInspectionHandler>

    /**
     * Resets the request inspection handler
     * @return Handler to handle all data stored within the class
     */
    fun resetInspection(): Single<RequestInspectionHandler>

    /**
     * Request an inspection with user provided data
     * @return Updated handler
     */
    fun requestInspection(
        answers: Map<String, Any?>,
        requestHandler: RequestInspectionHandler,
        step: InspectionRequestStep
    ): Single<RequestInspectionHandler>

    /**
     * Updates an inspection request with user provided answers
     * @param answers Map of answers provided by the user
     * @param requestHandler Handler that stores request information
     * @param step Inspection request step to update
     */
    fun updateInspection(
        answers: Map<String, Any?>,
        requestHandler: RequestInspectionHandler,
        step: InspectionRequestStep
    ): Single<RequestInspectionHandler>

    /**
     * Refreshes the inspection with the current answers
     * @param answers Map of current answers
     * @param requestHandler Handler that stores request information
     * @param step Inspection request step to update
     */
    fun refreshInspection(
        answers: Map<String, Any?>,
        requestHandler: RequestInspectionHandler,
        step: InspectionRequestStep
    ): Single<RequestInspectionHandler>
}
