/*
 * Contract for fetching TitleResponse data for a title id and an isBuyer flag.
 */
package com.aldavex.android.mobile.usecase.repositories.postauction

import com.aldavex.android.remote.model.titlemanagement.TitleResponse

import io.reactivex.Single

interface TitlesManagementUseCase {
    fun getTitlesData(titleId: String, isBuyer: Boolean): Single<TitleResponse>
}
