/*
 * Checks SearchPreferences, which keeps search terms separately for each list type in shared
 * preferences. Terms saved for WON leave SOLD empty, and the query string joins the display texts
 * with spaces. Removing by text keeps the type of the terms that remain, and clearing a list
 * leaves an empty query string.
 */
package com.aldavex.android.mobile.activity.search

import com.aldavex.android.mobile.activity.search.model.gson.SearchTerm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search tags of the My ACV lists, kept per list in shared preferences. */
@RunWith(RobolectricTestRunner::class)
class SearchPreferencesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * term is the display text in lower case, and type is always Make, which is read back after
     * the removal.
     */
    private fun term(display: String) = SearchTerm().apply {
        this.display = display
        this.term = display.lowercase()
        this.type = Constants.ITEM_TYPE.Make.name
    }

    @Test
    fun eachListKeepsItsOwnTagsAndATagIsRemovedByItsTextInAnyCase() {
        SearchPreferences.saveSearchPrefs(context, Constants.SEARCH_LIST_TYPE.WON.name, arrayListOf(term("Ford"), term("F150")))
        assertEquals("Ford F150", SearchPreferences.getQueryString(context, Constants.SEARCH_LIST_TYPE.WON))
        assertEquals(0, SearchPreferences.getSearchPrefs(context, Constants.SEARCH_LIST_TYPE.SOLD).size)

        SearchPreferences.removeSearchTerms(context, Constants.SEARCH_LIST_TYPE.WON, "ford")
        val left = SearchPreferences.getSearchPrefs(context, Constants.SEARCH_LIST_TYPE.WON)
        assertEquals(listOf("F150"), left.map { it.display })
        assertEquals("Make", left[0].type)

        SearchPreferences.clearSearchPrefsForList(context, Constants.SEARCH_LIST_TYPE.WON)
        assertEquals("", SearchPreferences.getQueryString(context, Constants.SEARCH_LIST_TYPE.WON))
    }
}
