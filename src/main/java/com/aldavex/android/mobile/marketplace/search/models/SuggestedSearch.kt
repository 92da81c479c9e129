/*
 * Names a suggested search, its filters, and whether it was recently viewed.
 */
package com.aldavex.android.mobile.marketplace.search.models

data class SuggestedSearch(
    val id: String,
    val display: String,
    val isRecentlyViewed: Boolean,
    val filters: List<SearchFilter>
)
