/*
 * Keeps search state across calls: the matches, the autocomplete list, the current query string
 * and named QueryState snapshots, all changed inside the Rx callbacks. getAutocompleteResults and
 * getMatches fetch from SearchApi, store the matches, and then call storeQuery. storeQuery
 * rebuilds the query from the match displays and, when given a list name, saves a snapshot.
 * removeSearchTerm and getSearchTerms only read those snapshots, so they see a list only after
 * getMatches has stored it under that name.
 */
package com.aldavex.android.mobile.usecase.repositories.search

import com.aldavex.android.mobile.usecase.providers.search.SearchProvider
import com.aldavex.android.remote.api.SearchApi
import com.aldavex.android.remote.model.search.SearchTerm
import io.reactivex.Single

class SearchUseCase(private val useCase: SearchApi): SearchProvider {

    internal var matches: List<SearchTerm> = listOf()
    internal var history: List<SearchTerm> = listOf()
    internal var autocomplete: List<SearchTerm> = listOf()
    internal var query: String = ""
    internal var storedQueries: MutableMap<String, QueryState> = mutableMapOf()

    override fun getAutocompleteResults(searchTerm: String): Single<List<SearchTerm>> {
        return useCase.getAutocomplete(searchTerm).flatMap { autoCompleteResult ->
            val data = autoCompleteResult.data!!
            autocomplete = data.autocomplete
            matches = data.matches
            // Without a list name, only the query is rebuilt, and no snapshot is saved.
            storeQuery()
            Single.just(autocomplete)
        }
    }

    override fun getSearchHistory() : Single<List<SearchTerm>> {
        return useCase.getSearchHistory()
                .flatMap { searchHistory ->
                    val data = searchHistory.data!!
                    var historyResults = data.queries
                    autocomplete = historyResults.map {
                        // Each history query is used as both the term and the display, typed as
                        // History.
                        SearchTerm(it.query, it.query, listOf(), SearchUseCase.ItemType.History.name)
                    }

                    Single.just(autocomplete)
                }
    }

    override fun getMatches( term: SearchTerm?, listName:String ): Single<QueryState> {
        // For example, with the query "ford mus" and the display "Mustang", the last word "mus" is
        // removed and the query becomes "ford Mustang". With an empty query, split gives one empty
        // word, which every display contains, so that word is dropped. A null term sends the
        // current query unchanged.
        term?.display?.let { display ->
            val queries = query.split(" ").toMutableList()
            // Replace the partially typed last word when the selected term completes it
            if (display.lowercase().contains(queries.last().lowercase())) {
                queries.removeLast()
            }
            queries.addAll(display.split(" "))
            // distinct removes only exact, case-sensitive duplicate words.
            query = queries.distinct().joinToString(" ")
        }
        return useCase.getAutocomplete(query).flatMap { autoCompleteResult ->
            if (autoCompleteResult.data != null) {
                val data = autoCompleteResult.data!!
                autocomplete = emptyList()
                matches = data.matches
                // The query typed above is now replaced by the displays of the returned matches.
                storeQuery(listName)
                // The !! cannot fail here, because storeQuery has just stored this list name.
                Single.just(storedQueries[listName]!!)
            } else {
                // The throw inside flatMap reaches the subscriber as the Single's error.
                throw(Error("Error fetching autocomplete results"))
            }
        }
    }

    override fun removeSearchTerm(term: String, listName:String): Single<QueryState> = Single.fromCallable {
        storedQueries[listName]?.matches?.let { queries ->
            matches = queries.filter { !it.term.equals(term, true) }
            storeQuery(listName)
            return@fromCallable storedQueries[listName]!!
        }
        // An unknown list name returns an empty state and leaves the fields unchanged.
        return@fromCallable QueryState("", listOf())
    }

    override fun getSearchTerms(listName: String): Single<QueryState> {
        return Single.just(storedQueries[listName] ?: QueryState())
    }

    fun storeQuery(listName: String? = null) {
        // For example, matches displayed as "2019" and "Ford" give the query "2019 Ford". With no
        // matches, the query is empty.
        query = matches.map { it.display }.joinToString(" ")
        listName?.let{
            storedQueries[listName] = combineQueryResultsToTerm()
        }
    }
    private fun combineQueryResultsToTerm() : QueryState {
        return QueryState(query, matches)
    }

    enum class ItemType { Year, History, Vin }
}
