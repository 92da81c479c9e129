/*
 * Declares the asynchronous inspection operations, each returning an RxJava Single that emits a
 * RequestInspectionHandler. The update, refresh and request calls take answers, the current
 * handler and a step, so they need a handler from an earlier call.
 */
package com.aldavex.android.repo.repositories

import io.reactivex.Single

interface RequestInspectionUseCase {
    fun createInspection(): Single<RequestInspectionHandler>
    fun resetInspection(): Single<RequestInspectionHandler>
    fun updateInspection(answers: Map<String, Any>, requestHandler: RequestInspectionHandler, step: InspectionRequestStep): Single<RequestInspectionHandler>
    fun refreshInspection(answers: Map<String, Any>, requestHandler: RequestInspectionHandler, step: InspectionRequestStep): Single<RequestInspectionHandler>
    fun requestInspection(answers: Map<String, Any>, requestHandler: RequestInspectionHandler, step: InspectionRequestStep): Single<RequestInspectionHandler>
}
