/*
 * Drives an inspection request through InventoryOnboardingApi and wraps each response body as a
 * DigitalRunSheetHandler. Create and reset fetch a fresh handler. Update, refresh and request all
 * go through updateRequestData, which applies the answers for a step to the given handler and
 * posts the resulting JSON. These three differ only in the autoSave and submit flags they send.
 * Each returned handler is built from the server's reply, so it is the one to pass into the next
 * call.
 */
package com.aldavex.android.mobile.usecase.repositories

import com.aldavex.android.remote.api.InventoryOnboardingApi

import io.reactivex.Single

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AcvInspectionCreator(
    private val inventoryApi: InventoryOnboardingApi
) : RequestInspectionUseCase {
    override fun createInspection(): Single<RequestInspectionHandler> {
        // A missing response body makes !! throw, so the Single fails with NullPointerException
        // instead of emitting a handler.
        return inventoryApi.getCreateInspectionRequest()
            .map { DigitalRunSheetHandler(it.body()?.string()!!) }
    }

    override fun updateInspection(answers: Map<String, Any?>, requestHandler: RequestInspectionHandler, step: InspectionRequestStep): Single<RequestInspectionHandler> {
        return updateRequestData(answers, requestHandler, autoSave = true, submitInspection = false, step)
    }

    /**
     * Sends autoSave=false and submitInspection=false, unlike updateInspection, which sends
     * autoSave=true.
     */
    override fun refreshInspection(answers: Map<String, Any?>, requestHandler: RequestInspectionHandler, step: InspectionRequestStep)
            : Single<RequestInspectionHandler> =
        updateRequestData(answers, requestHandler, autoSave = false, submitInspection = false, step)

    override fun resetInspection(): Single<RequestInspectionHandler> {
        return inventoryApi.resetInspectionRequest().map { DigitalRunSheetHandler(it.body()?.string()!!) }
    }

    override fun requestInspection(answers: Map<String, Any?>,
                                   requestHandler: RequestInspectionHandler,
                                   step: InspectionRequestStep): Single<RequestInspectionHandler> {
        // This is the only path that sets submitInspection to true.
        return updateRequestData(answers, requestHandler, autoSave = true, submitInspection = true, step)
    }

    private fun updateRequestData(
        answers: Map<String, Any?>,
        requestHandler: RequestInspectionHandler,
        autoSave: Boolean,
        submitInspection: Boolean,
        step: InspectionRequestStep
    ): Single<RequestInspectionHandler> {
        // applyUpdates runs right away on the calling thread, before any Single exists, so its
        // exceptions are thrown directly to the caller rather than through the Single.
        val json = requestHandler.applyUpdates(answers, step).toString()
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return inventoryApi.updateInspectionRequest(submitInspection, autoSave, body)
            .map { DigitalRunSheetHandler(it.body()?.string()!!) }
    }
}
