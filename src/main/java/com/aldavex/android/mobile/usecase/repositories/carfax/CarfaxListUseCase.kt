/*
 * Fetches Carfax alerts for a VIN, dealer and auction, and flattens the nested response into a
 * single list of display strings.
 */
package com.aldavex.android.mobile.usecase.repositories.carfax

import com.aldavex.android.remote.api.CarfaxApi
import io.reactivex.Single

class CarfaxListUseCase(private val api: CarfaxApi) : CarfaxUseCase {

    override fun getCarfaxAlerts(vin: String, dealerId: Int, auctionId: Int): Single<List<String>> {
        return api.getCarfaxAlerts(vin, dealerId, auctionId).map { response ->
            val alerts = arrayListOf<String>()
            // If the alerts object is null, the Single emits an empty list.
            response.alerts?.let {
                // Order is exceptions, then discrepancies, then types of use. Exceptions without
                // display text are dropped.
                for (exception in it.exceptions) {
                    exception.displayText?.let { text -> alerts.add(text) }
                }
                for (discrepency in it.discrepancies) {
                    // Discrepancies without a problem record are skipped. The others become the
                    // record's text, then " on ", then its date.
                    discrepency.problemRecord?.let { problemRecord ->
                        alerts.add(problemRecord.displayText + " on " + problemRecord.date)
                    }
                }
                for (typesOfUse in it.typesOfUse) {
                    alerts.add(typesOfUse)
                }
            }
            alerts
        }
    }
}
