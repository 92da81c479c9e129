/*
 * One Retrofit GET looks up vehicle data by the VIN in the path and the dealer id as a query
 * value, failing the Single on a non-2xx status.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.conditionreport.conditionreportdata.ConditionReportVehicleData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleApi {
    @GET("api/acvapi/v1/vin/{vin}")
    fun getVehicleDataForVin(
        @Path("vin") vin: String,
        @Query("dealer_id") dealerId: Int
    ) : Single<ConditionReportVehicleData>
}
