/*
 * Flattens the legacy API's Carfax alerts into one list of display strings: exception texts first,
 * then discrepancies, then types of use.
 */
package com.aldavex.android.repo.repositories.carfax

import com.aldavex.android.remote.api.LegacyAuctionApi
import io.reactivex.Single

class CarfaxListUseCase(
        private val api: LegacyAuctionApi
) : CarfaxUseCase {
    override fun getCarfaxAlerts(vin: String, dealerId: Int): Single<List<String>> {
        return api.getCarfaxAlerts(vin, dealerId)
                .map {
                    val alertsList = mutableListOf<String>()
                    with(it.alerts) {
                        exceptions.forEach { exception ->
                            exception.displayText?.let { text -> alertsList += text }
                        }
                        // Discrepancies lacking a problem record are skipped; text X with date D
                        // becomes "X on D", and a null field prints as null.
                        discrepancies.forEach { discrepancy ->
                            discrepancy.problemRecord?.let { record ->
                                alertsList += "${record.displayText} on ${record.date}"
                            }
                        }
                        typesOfUse.forEach { alertsList += it }
                    }
                    alertsList
                }
    }

}
