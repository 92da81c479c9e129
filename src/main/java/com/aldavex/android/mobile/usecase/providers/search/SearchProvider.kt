/*
 * Declares search operations, each returning an RxJava Single: search history, autocomplete, and
 * matching or removing terms within a named list, plus a helper that builds that list name.
 */
package com.aldavex.android.mobile.usecase.providers.search

import com.aldavex.android.mobile.usecase.repositories.search.QueryState
import com.aldavex.android.remote.model.search.SearchTerm

import io.reactivex.Single

interface SearchProvider {

  fun getSearchHistory(): Single<List<SearchTerm>>

  fun getSearchTerms(listName: String): Single<QueryState>

  fun getAutocompleteResults(searchTerm: String): Single<List<SearchTerm>>

  fun getMatches(term: SearchTerm? = null, listName: String): Single<QueryState>

  fun removeSearchTerm(term: String, listName: String): Single<QueryState>

  companion object {
    // Joins the two parts with no separator, so formatToListName("recent", "cars") gives
    // "recentcars".
    fun formatToListName(list: String, type: String): String {
      return list + type
    }
  }
}
