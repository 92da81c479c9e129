/*
 * Holds a query string together with the search terms it matched.
 */
package com.aldavex.android.mobile.usecase.repositories.search

import com.aldavex.android.remote.model.search.SearchTerm

data class QueryState(val query: String = "", val matches: List<SearchTerm> = listOf())
