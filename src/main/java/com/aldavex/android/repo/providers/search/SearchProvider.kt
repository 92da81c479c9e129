/*
 * Declares search lookups: history and autocomplete return term lists, while operations on a named
 * list return a QueryState.
 */
package com.aldavex.android.repo.providers.search

import com.aldavex.android.remote.model.search.SearchTerm
import com.aldavex.android.repo.repositories.search.QueryState
import io.reactivex.Single

interface SearchProvider {

    fun getSearchHistory(): Single<List<SearchTerm>>
    fun getAutocompleteResults(searchTerm: String): Single<List<SearchTerm>>
    fun getSearchTerms(listName: String): Single<QueryState>
    fun removeSearchTerm(term: String, listName: String): Single<QueryState>
    /**
     * term defaults to null, so callers may pass only listName.
     */
    fun getMatches(term: SearchTerm? = null, listName: String): Single<QueryState>

}
