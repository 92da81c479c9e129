/*
 * Holds a saved search's name, notification setting and applied filters, with new() giving a blank
 * unsaved search marked by id -1.
 */
package com.aldavex.android.mobile.marketplace.search.models

data class SavedSearch (
    val id: Int,
    val name: String,
    val receiveNotifications: Boolean,
    val updatedAt: String,
    val filters: List<SearchFilter>,
    val isLegacyFilter: Boolean = false,
    val isFiltersEnabled: Boolean = false
){
    companion object {

        const val SAVED_SEARCH_NAME_LENGTH_MAX = 100

        /**
         * Unlike the constructor default, this sets isFiltersEnabled to true, while isLegacyFilter
         * stays false.
         */
        fun new(): SavedSearch {
            return SavedSearch(
                id = -1,
                name = "",
                receiveNotifications = true,
                updatedAt = "",
                filters = emptyList(),
                isFiltersEnabled = true
            )
        }
    }
}
