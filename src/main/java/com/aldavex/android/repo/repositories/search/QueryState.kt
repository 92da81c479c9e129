package com.aldavex.android.repo.repositories.search

import com.aldavex.android.remote.model.search.SearchTerm

/**
 * Stored values for current search query.
 */
data class QueryState(val query: String = "", val matches: List<SearchTerm> = emptyList())
