/*
 * Drives a multi-step inspection request against the inventory API. The create and reset calls
 * fetch a fresh request. The update, refresh and request calls all go through updateRequestData
 * and differ only in two flags: update advances, refresh stays on the current step, and request
 * advances and submits. Every response body is wrapped in a new DigitalRunSheetHandler. Callers
 * pass the handler from the latest response into their next call.
 */
package com.aldavex.android.repo.repositories

import com.aldavex.android.auth.session.SessionInfoProvider
import com.aldavex.android.remote.api.InventoryApi

import io.reactivex.Single

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

class AcvInspectionCreator(
    private val inventoryApi: InventoryApi,
    private val sessionInfoProvider: SessionInfoProvider
) : RequestInspectionUseCase {

    override fun createInspection(): Single<RequestInspectionHandler> {
        return inventoryApi.getCreateInspectionRequest().map {
            // The body string can be read only once. A null body makes !! throw inside map, and
            // the Single then emits that error.
            DigitalRunSheetHandler(it.body()?.string()!!)
        }
    }

    override fun updateInspection(
        answers: Map<String, Any?>,
        requestHandler: RequestInspectionHandler,
        step: InspectionRequestStep
    ): Single<RequestInspectionHandler> {
        return updateRequestData(answers, requestHandler, advance = true, submit = false, step)
    }

    override fun refreshInspection(
        answers: Map<String, Any?>,
        requestHandler: RequestInspectionHandler,
        step: InspectionRequestStep
    ): Single<RequestInspectionHandler> {
        return updateRequestData(answers, requestHandler, advance = false, submit = false, step)
    }

    override fun resetInspection(): Single<RequestInspectionHandler> {
        return inventoryApi.resetInspectionRequest().map {
            DigitalRunSheetHandler(it.body()?.string()!!)
        }
    }

    override fun requestInspection(
        answers: Map<String, Any?>,
        requestHandler: RequestInspectionHandler,
        step: InspectionRequestStep
    ): Single<RequestInspectionHandler> {
        return updateRequestData(answers, requestHandler, advance = true, submit = true, step)
    }

    private fun updateRequestData(
        answers: Map<String, Any?>,
        requestHandler: RequestInspectionHandler,
        advance: Boolean,
        submit: Boolean,
        step: InspectionRequestStep
    ): Single<RequestInspectionHandler> {
        // The handler merges the answers for the given step into the JSON sent to the server.
        val jsonObject: JSONObject = requestHandler.applyUpdates(answers, step)

        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())

        // The arguments go in the order submit, then advance. For example, refreshInspection sends
        // false, false, and requestInspection sends true, true.
        return inventoryApi.updateInspectionRequest(submit, advance, requestBody)
            .map {
                DigitalRunSheetHandler(it.body()?.string()!!)
            }
    }
}
