/*
 * Runs search requests through SearchApi and keeps the latest results in shared mutable state that
 * all calls read and overwrite. storeQuery rebuilds the query text from the current matches and,
 * when given a list name, saves a QueryState under that name. getMatches, removeSearchTerm and
 * getSearchTerms read and update these saved per-list states.
 */
package com.aldavex.android.repo.repositories.search

import com.aldavex.android.remote.api.SearchApi
import com.aldavex.android.remote.model.search.SearchTerm
import com.aldavex.android.repo.providers.search.SearchProvider

import io.reactivex.Single

class SearchUseCase(private val useCase: SearchApi) : SearchProvider {

    internal var matches: List<SearchTerm> = emptyList()
    internal var history: List<SearchTerm> = emptyList()
    internal var autocomplete: List<SearchTerm> = emptyList()
    internal var query: String = ""

    // stores query results for the search provider, keyed by list name
    internal var storedQueries: MutableMap<String, QueryState> = mutableMapOf()

    override fun getAutocompleteResults(searchTerm: String): Single<List<SearchTerm>> {
        return useCase.getAutocomplete(searchTerm).flatMap {
            autocomplete = it.data!!.autocomplete
            matches = it.data!!.matches

            // No list name is passed, so only query is rebuilt from the new matches and nothing is
            // saved in storedQueries.
            storeQuery()
            return@flatMap Single.just(autocomplete)
        }
    }

    override fun getSearchHistory(): Single<List<SearchTerm>> {
        return useCase.getSearchHistory().flatMap { response ->
            autocomplete = response.data!!.queries.map { queries -> SearchTerm(queries.query, queries.query, emptyList(), ItemType.History.name) }
            return@flatMap Single.just(autocomplete)
        }
    }

    override fun getMatches(term: SearchTerm?, listName: String): Single<QueryState> {
        // The term only replaces query when its display is longer: with query "2019 Ford", a term
        // "2019 Ford F" replaces it, but "Ford" does not.
        if (term != null && term.display.length > query.length) {
            query = term.display
        }

        return useCase.getAutocomplete(query).flatMap {
            // Throwing here inside flatMap makes the returned Single signal the error.
            if (it.data == null) run { throw Error("Error fetching autocomplete results") }

            autocomplete = emptyList()
            matches = it.data!!.matches

            storeQuery(listName)

            return@flatMap Single.just(storedQueries[listName])
        }
    }

    override fun removeSearchTerm(term: String, listName: String): Single<QueryState> {
        return Single.fromCallable {
            // A case-insensitive filter drops matching terms. If the list was never stored, this
            // returns an empty QueryState and leaves matches unchanged.
            matches = storedQueries[listName]?.matches?.filter { !it.term.equals(term, true) } ?: return@fromCallable QueryState("", emptyList())
            storeQuery(listName)
            storedQueries[listName]
        }
    }

    override fun getSearchTerms(listName: String): Single<QueryState> {
        return Single.just(storedQueries[listName] ?: QueryState("", emptyList()))
    }

    fun storeQuery(listName: String? = null) {
        val sb = StringBuilder()

        // Joins displays with single spaces, so matches "2019" and "Ford" give query "2019 Ford";
        // no matches give an empty query.
        for (i in 0 until matches.size) {
            sb.append(matches[i].display)
            if (i < matches.size - 1) sb.append(" ")
        }

        query = sb.toString()

        listName?.also {
            storedQueries[it] = combineQueryResultsToTerm()
        }
    }

    fun combineQueryResultsToTerm(): QueryState = QueryState(query, matches)

    /**
     * Kind of search item.
     */
    enum class ItemType {
        Year, History, Vin
    }
}
