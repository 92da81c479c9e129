/*
 * Checks how MarketplaceSearchManagerImpl handles the saved search being edited and the quick
 * search. Its collaborators are built in the test: a saved-searches manager that knows one stored
 * search and counts calls that switch all searches off, a quick-search store held in a field, and
 * an API whose every call throws. setSelectedSearch or createNewSavedSearch must come first, as
 * the first name check shows.
 */
package com.aldavex.android.mobile.marketplace.search

import com.aldavex.android.mobile.marketplace.search.models.DynamicValue
import com.aldavex.android.mobile.marketplace.search.models.SavedSearch
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.quickSearch.QuickSearchDataStore
import com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesManager
import com.aldavex.android.remote.api.SearchServiceApi
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/** The saved search being edited: its name rules, when it counts as changed, and its exclusion of the quick search. */
class MarketplaceSearchManagerImplTest {

    private val make = SearchFilter(id = "make_ford", type = "make", value = DynamicValue.StringValue("Ford"))
    /**
     * The one stored search: id 7 with a single make filter.
     */
    private val stored = SavedSearch(7, "Trucks", true, "2024-01-01", listOf(make))
    /**
     * Counts calls to disableAllSearchesFilterState, the call that switches every saved search
     * off.
     */
    private var disabledAll = 0
    /**
     * Field behind the quick-search store below, so the manager's writes can be read back.
     */
    private var quickSearch = emptyList<SearchFilter>()

    private val savedSearches = object : SavedSearchesManager {
        override fun getSearches() = Single.just(listOf(stored))
        override fun getSearchesLocal() = Single.just(listOf(stored))
        override fun getSearchesLocalAsList() = listOf(stored)
        override fun getSearch(savedSearchId: Int) = stored.takeIf { it.id == savedSearchId }
        override fun saveSearch(savedSearch: SavedSearch) = throw UnsupportedOperationException()
        override fun disableAllSearchesFilterState() { disabledAll++ }
        override fun setSavedSearchFilterState(savedSearchId: Int, enable: Boolean) = Unit
        override fun getSavedSearchIds() = listOf(stored.id)
        override fun deleteSearch(savedSearchId: Int) = throw UnsupportedOperationException()
        override fun observeSelectedSavedSearchChanges() = Observable.never<List<Int>>()
    }

    private val quickSearchStore = object : QuickSearchDataStore {
        override fun getQuickSearch() = quickSearch
        override fun setQuickSearch(filters: List<SearchFilter>) { quickSearch = filters }
        override fun clear() = quickSearch.also { quickSearch = emptyList() }
        override fun observeQuickSearchChanges() = Observable.never<List<SearchFilter>>()
    }

    /**
     * A JDK dynamic proxy implements the whole SearchServiceApi with one handler that throws, so
     * none of these tests can reach the server.
     */
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SearchServiceApi::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as SearchServiceApi

    private val manager = MarketplaceSearchManagerImpl(savedSearches, quickSearchStore, api)

    @Test
    fun namesMustBeFilledAndShortAndNeedASelectedSearch() {
        // With no search selected, a rename returns false.
        assertFalse(manager.updateSelectedSavedSearchName("Vans"))
        manager.setSelectedSearch(stored)
        // Blank names and a 101-character name are both refused.
        assertFalse(manager.updateSelectedSavedSearchName("   "))
        assertFalse(manager.updateSelectedSavedSearchName("x".repeat(101)))
        assertTrue(manager.updateSelectedSavedSearchName("Vans"))
        // An accepted name is written to the selected search.
        assertEquals("Vans", manager.getSelectedSearch()!!.name)
    }

    @Test
    fun aSearchCountsAsChangedWhenNewRenamedOrRefiltered() {
        manager.setSelectedSearch(stored)
        // The stored filters mean no change, while an empty list differs from them.
        assertFalse(manager.isSelectedSavedSearchModified(listOf(make)))
        assertTrue(manager.isSelectedSavedSearchModified(emptyList()))
        manager.updateSelectedSaveSearchNotifications(false)
        // Changing only the notifications setting counts as a change, even with the stored
        // filters.
        assertTrue(manager.isSelectedSavedSearchModified(listOf(make)))
        manager.createNewSavedSearch()
        // A new search counts as changed even with an empty filter list.
        assertTrue(manager.isSelectedSavedSearchModified(emptyList()))
    }

    @Test
    fun onlyANonEmptyQuickSearchSwitchesSavedSearchesOff() {
        // An empty quick search leaves saved searches alone. A non-empty one switches them all
        // off, exactly once.
        manager.setQuickSearch(emptyList())
        assertEquals(0, disabledAll)
        manager.setQuickSearch(listOf(make))
        assertEquals(1, disabledAll)
        assertTrue(manager.isQuickSearchNotEmpty())
    }
}
