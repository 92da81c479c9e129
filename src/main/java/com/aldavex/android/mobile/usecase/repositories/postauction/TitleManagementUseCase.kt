/*
 * Loads title information for a title id and passes the isBuyer flag straight through to the API.
 */
package com.aldavex.android.mobile.usecase.repositories.postauction

import com.aldavex.android.remote.api.TitleManagementAPI
import com.aldavex.android.remote.model.titlemanagement.TitleResponse

import io.reactivex.Single

class TitleManagementUseCase(
    private val api: TitleManagementAPI
) : TitlesManagementUseCase {
    override fun getTitlesData(titleId: String, isBuyer: Boolean): Single<TitleResponse> {
        // Subscribers receive only the response's data field. A failed API call surfaces as an
        // error on the returned Single.
        return api.getTitleInformation(titleId, isBuyer).map { it.data }
    }
}
