/*
 * Groups three display strings: primary text, secondary text and action label.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel

data class EmptyStateDetails(
    val primaryText: String,
    val secondaryText: String,
    val primaryActionText: String
)
