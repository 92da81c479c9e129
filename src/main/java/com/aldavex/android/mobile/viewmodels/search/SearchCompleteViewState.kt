package com.aldavex.android.mobile.viewmodels.search

/**
 * State reporting whether the search field has a completed term.
 */
data class SearchCompleteViewState(
    val termSelected: Boolean = false // control when field is completed
)
