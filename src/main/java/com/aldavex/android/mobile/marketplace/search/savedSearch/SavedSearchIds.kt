/*
 * A JSON-serializable list of saved-search ids whose filters are enabled, stored as one string
 * under SAVED_SEARCH_IDS_KEY.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SavedSearchIds(
    @SerialName("savedSearchIds")
    val ids: MutableList<Int>
) {
    companion object {
        const val SAVED_SEARCH_IDS_KEY = "active_saved_search_ids"
        /**
         * Returns a mutable empty list, so callers can edit it before storing it.
         */
        fun default() = SavedSearchIds(
            ids = mutableListOf()
        )
    }
}
