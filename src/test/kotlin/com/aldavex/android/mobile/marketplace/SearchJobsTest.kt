package com.aldavex.android.mobile.marketplace

import android.view.KeyEvent
import android.widget.EditText
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchActivity
import com.aldavex.android.mobile.start.AppDriver
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Filters, condition exclusions and keyword search: the search screen's options and
 * suggestions come from the store's auctions, and what the dealer picks filters the Buying list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class SearchJobsTest {

    private val d = AppDriver()

    @Test
    fun filtersChosenFromTheStoresOptionsFilterTheList() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap(R.id.fab_filter).tap("Filter title make model")
        assertTrue(d.texts().containsAll(listOf("Chevrolet", "Ford", "Honda", "Jeep", "Nissan", "Tesla", "Toyota")))

        // A second tap on a ticked make unticks it.
        d.tap("Ford").tap("Honda").tap("Toyota").tap("Honda")
        d.back()
        assertTrue(d.texts().contains("Ford, Toyota"))
        d.tap(R.id.btn_primary_action).settleUntil { "2 results" in texts() }
        assertTrue(d.texts().contains("2 results"))
        d.assertTitles(listOf("2017 Toyota Camry", "2018 Ford F-150"))
    }

    @Test
    fun choosingFiltersForASearchShowsItsForecast() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap(R.id.fab_saved_search).tap("Create new")
        assertTrue(d.texts().contains("Forecast none"))
        d.tap(R.id.llVehicleFilter).tap("Filter title make model").tap("Toyota")
        // One Toyota ended in the last 90 days: a specific search.
        assertTrue(d.texts().contains("Forecast specific"))
        assertTrue(d.store.log.any { it.startsWith("POST search-service.gateway.vendor.example/api/search/ended -> 200") })
    }

    @Test
    fun excludingAConditionRemovesTheAuctionsHavingItFromTheList() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap(R.id.fab_saved_search).tap("Create new")
        d.tap(R.id.llConditionExclusions).tap("Frame & structure").tap("Frame damage")
        d.back().back()
        d.type(R.id.et_name, "No frame damage").tap(R.id.btn_save_search)
        val saved = d.store.row("saved_searches", "name", "No frame damage")!!
        // The app names an excluded condition as the filter's type.
        assertEquals("frame_damage", saved["filters"].asJsonArray.single().asJsonObject["filter_type"].asString)

        // The new saved search is applied at once: the Jeep, with frame damage, is left out.
        d.assertTitles(listOf("2017 Toyota Camry", "2018 Ford F-150", "2019 Tesla Model 3", "2019 Honda Civic"))
    }

    @Test
    fun clearingAConditionGroupWithoutConditionsAsksForTheForecastAgain() {
        d.store.insert("condition_options", JsonParser.parseString("""{"key": "tires", "display": "Tires", "filter_type": "tires", "options": []}""").asJsonObject)
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap(R.id.fab_saved_search).tap("Create new")
        d.tap(R.id.llConditionExclusions).tap("Frame & structure").tap("Frame damage").back().tap("Tires")
        val forecasts = { d.store.log.count { it.startsWith("POST search-service.gateway.vendor.example/api/search/ended") } }
        val asked = forecasts()
        // Tires has nothing to clear; the forecast of the search, which excludes frame damage, is asked for again.
        d.tap(R.id.tv_action)
        assertTrue(forecasts() > asked)
    }

    @Test
    fun typingShowsTheServersSuggestionsAndPickingOneAppliesItsFilters() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap(R.id.fab_filter).tap(R.id.ll_search_container)
        d.type(R.id.et_search_input, "hon")
        // The suggestions asked for on opening and for "hon" may answer in either order; the last typed text's show.
        d.settleUntil { texts().containsAll(listOf("Honda", "Honda Civic", "Honda Accord")) }.print()
        assertTrue(d.texts().containsAll(listOf("Honda", "Honda Civic", "Honda Accord")))
        d.tap("Honda Civic")
        d.tap(R.id.btn_primary_action)
        d.assertTitles(listOf("2019 Honda Civic"))

        // A query run with Enter is kept, and comes back as a recent search on the next visit.
        d.tap(R.id.fab_filter).tap(R.id.ll_search_container)
        d.type(R.id.et_search_input, "Toyota Camry")
        d.view<EditText>(R.id.et_search_input).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        d.settle()
        assertEquals("Toyota Camry", d.store.rows("recent_searches", "user_id", 11).single()["display"].asString)
        assertEquals(MarketplaceSearchActivity::class.java, d.screen.javaClass)
        d.tap(R.id.ll_search_container)
        assertTrue(d.texts().contains("Toyota Camry"))
    }

    @Test
    fun afterTheScreenTurnsTheSearchBarStillOpensTheKeywordSearch() {
        d.signIn(AppDriver.RILEY.first, AppDriver.RILEY.second).tap(R.id.fab_filter)
        d.screen.recreate()
        d.settle().tap(R.id.ll_search_container).type(R.id.et_search_input, "hon")
        d.settleUntil { texts().contains("Honda Civic") }
        assertTrue(d.texts().contains("Honda Civic"))
    }
}
