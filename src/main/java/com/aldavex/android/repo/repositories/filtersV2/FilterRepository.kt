/*
 * Implements FilterProvider by passing each of its three calls straight to AcvApiClient. It adds
 * no state, caching or error handling, so callers get results and failures exactly as the client's
 * Single emits them.
 */
package com.aldavex.android.repo.repositories.filtersV2

import com.aldavex.android.remote.client.AcvApiClient
import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.empty.EmptyResponse
import com.aldavex.android.remote.model.filters.DataItem
import com.aldavex.android.remote.model.filters.FilterBody
import com.aldavex.android.repo.providers.FilterProvider

import io.reactivex.Single

import javax.inject.Inject

class FilterRepository @Inject constructor(
    val acvApiClient: AcvApiClient
) : FilterProvider {
    /**
     * Wraps the filter map in FilterBody before sending; the map's contents are not changed.
     */
    override fun saveUserFilters(filters: HashMap<String, Any>): Single<ApiEnvelope<Any>> =
        acvApiClient.saveFilters(FilterBody(filters))

    override fun getUserFilters(): Single<ApiEnvelope<List<DataItem>>> =
        acvApiClient.getFilters()

    override fun clearFilters(): Single<ApiEnvelope<EmptyResponse>> =
        acvApiClient.clearFilters()
}
