/*
 * Declares filter operations that each return one enveloped API result: clearing, loading saved
 * filters, and saving.
 */
package com.aldavex.android.repo.providers

import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.empty.EmptyResponse
import com.aldavex.android.remote.model.filters.DataItem
import io.reactivex.Single

interface FilterProvider {
    fun clearFilters(): Single<ApiEnvelope<EmptyResponse>>
    fun getUserFilters(): Single<ApiEnvelope<List<DataItem>>>
    /**
     * Filters are passed as an untyped name-to-value map, and the response body is typed Any.
     */
    fun saveUserFilters(filters: HashMap<String, Any>): Single<ApiEnvelope<Any>>
}
