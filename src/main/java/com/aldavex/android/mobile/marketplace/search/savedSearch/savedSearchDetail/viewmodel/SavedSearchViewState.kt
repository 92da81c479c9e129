/*
 * Holds the immutable state of the saved-search detail view; data class copy makes each new state
 * from the previous one.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchDetail.viewmodel

import com.aldavex.android.mobile.marketplace.search.models.FilterForecastBanner

/**
 * Every field has a default, so SavedSearchViewState() alone builds a starting state with
 * notifications on and an empty name.
 */
data class SavedSearchViewState(
    val notifications: Boolean = true,
    val finished: Boolean = false,
    val deleted: Boolean = false,
    val initTextBox: Boolean = false,
    val name: String = "",
    val nameHintErrorMessage: String? = null,
    val id: Int = -1,
    val isLegacySearch: Boolean = false,
    val showConditionOptions: Boolean = false,
    val filterForecastBanner: FilterForecastBanner? = null
)
