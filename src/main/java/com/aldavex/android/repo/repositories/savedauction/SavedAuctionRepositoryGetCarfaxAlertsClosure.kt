/*
 * Collects the display strings of a Carfax response's alerts into the list given at construction,
 * then emits that same list as a Single, so repeated calls on one instance keep appending to it.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.remote.model.carfax.CarfaxExceptions
import com.aldavex.android.remote.model.carfax.CarfaxOdometerDiscrepancies
import com.aldavex.android.remote.model.carfax.CarfaxProblemRecord
import com.aldavex.android.remote.model.carfax.CarfaxResponse
import io.reactivex.Single
import io.reactivex.SingleSource

internal class SavedAuctionRepositoryGetCarfaxAlertsClosure(private val alertsList: MutableList<String>) : (CarfaxResponse) -> SingleSource<out List<String>> {
    override fun invoke(response: CarfaxResponse): SingleSource<out List<String>> {
        // Without an alerts section the list is emitted as it is. Otherwise it receives exception
        // texts first, then odometer problem records, then use types, and it skips null texts and
        // missing records.
        response.alerts?.let {
            val list = alertsList
            it.exceptions.forEach { exception: CarfaxExceptions ->
                exception.displayText?.let { text -> list.add(text) }
            }

            it.discrepancies.forEach { discrepancies: CarfaxOdometerDiscrepancies ->
                discrepancies.problemRecord?.let { problemRecord: CarfaxProblemRecord -> list.add(problemRecord.displayText) }
            }

            it.typesOfUse.forEach { typeOfUse: String ->
                list.add(typeOfUse)
            }
        }


        return Single.just(alertsList)
    }
}
