/*
 * Parses report JSON with a default Moshi adapter, serves it from the API unchanged and checks the
 * alert strings that getCarfaxAlerts builds from it.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.mobile.usecase.repositories.carfax.CarfaxListUseCase
import com.aldavex.android.remote.api.CarfaxApi
import com.aldavex.android.remote.model.carfax.CarfaxResponse
import com.squareup.moshi.Moshi
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/** The vehicle history alerts shown on the detail page, mapped from the server's report. */
class CarfaxListUseCaseTest {

    private fun alertsFor(json: String): List<String> {
        val response = Moshi.Builder().build().adapter(CarfaxResponse::class.java).fromJson(json)!!
        val api = object : CarfaxApi {
            override fun getCarfaxAlerts(vin: String, dealerId: Int, auctionId: Int?) = Single.just(response)
        }
        return CarfaxListUseCase(api).getCarfaxAlerts("1FT", 3, 9).blockingGet()
    }

    @Test
    fun alertsListExceptionsThenDiscrepanciesThenUsesAndSkipEmptyOnes() {
        // Exceptions come first, then odometer discrepancies as "display text on date", then the
        // types of use. An exception without display_text and a discrepancy with a null
        // problem_record yield no entry.
        val alerts = alertsFor(
            """{"status":"ok","alerts":{
              "types_of_use":["Rental"],
              "odometer_discrepancies":[{"problem_record":{"odometer_reading":"12000","display_text":"Rollback","date":"2020-01-02"}},
                                        {"problem_record":null}],
              "exceptions":[{"display_text":"Salvage title"},{"date":"2019"}]}}"""
        )
        assertEquals(listOf("Salvage title", "Rollback on 2020-01-02", "Rental"), alerts)
    }

    @Test
    fun aReportWithoutAlertsGivesNone() {
        // A report with no alerts object gives an empty list rather than an error.
        assertEquals(emptyList<String>(), alertsFor("""{"status":"ok"}"""))
    }
}
