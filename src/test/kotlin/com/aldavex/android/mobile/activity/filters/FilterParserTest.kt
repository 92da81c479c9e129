/*
 * Checks FilterParser on two filter sections that Gson parses from JSON. TYPE is single-select
 * with array values, and MAKE is multiselect with string values; the makeSelected argument decides
 * whether Honda starts selected. parseFilterResponseForListView turns the sections into a map from
 * label to option rows and keeps the section order. isValid requires every section to still have a
 * selection, and toJsonString writes the rows back into a sections JSON object.
 */
package com.aldavex.android.mobile.activity.filters

import com.aldavex.android.mobile.activity.filters.model.gson.Section
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The filter sections of the older lists: server JSON to option rows, "Select All", validity and back to JSON. */
@RunWith(RobolectricTestRunner::class)
class FilterParserTest {

    /**
     * The anonymous TypeToken subclass keeps the generic ArrayList<Section> type for Gson;
     * makeSelected is 0 or 1 in these tests.
     */
    private fun sections(makeSelected: Int): ArrayList<Section> = Gson().fromJson(
        """[{"label":"TYPE","multiselect":0,"filters":[{"label":"Any","selected":0,"value":[]},
                                                      {"label":"Cars","selected":1,"value":["sedan","coupe"]}]},
            {"label":"MAKE","multiselect":1,"filters":[{"label":"Ford","selected":1,"value":"ford"},
                                                      {"label":"Honda","selected":$makeSelected,"value":"honda"}]}]""",
        object : TypeToken<ArrayList<Section>>() {}.type
    )

    @Test
    fun multiselectSectionsGetASelectAllRowCheckedOnlyWhenEveryOptionIs() {
        val some = FilterParser.parseFilterResponseForListView(sections(makeSelected = 0))
        assertEquals(listOf("TYPE", "MAKE"), some.keys.toList())
        // Only the multiselect MAKE section gains a leading Select All row, so Ford and Honda move
        // to indexes 1 and 2.
        assertEquals(listOf("Select All", "Ford", "Honda"), some["MAKE"]!!.map { it.mLabel })
        assertEquals(0, some["MAKE"]!![0].mSelected)
        assertEquals("ford", some["MAKE"]!![1].mExtraString)
        assertEquals("coupe", some["TYPE"]!![1].mExtraArray.getString(1))
        // With Ford and Honda both selected, Select All is checked (1); with Honda at 0 it stayed
        // 0.
        assertEquals(1, FilterParser.parseFilterResponseForListView(sections(makeSelected = 1))["MAKE"]!![0].mSelected)
    }

    @Test
    fun aSectionWithNothingSelectedMakesTheFiltersInvalid() {
        val filters = FilterParser.parseFilterResponseForListView(sections(makeSelected = 0))
        assertTrue(FilterParser.isValid(filters))
        filters["MAKE"]!![1].mSelected = 0
        // Clearing Ford leaves MAKE with no selected option, because Honda is 0, and that makes
        // the whole set invalid.
        assertFalse(FilterParser.isValid(filters))
    }

    @Test
    fun backToJsonLeavesOutTheSelectAllRow() {
        val json = JSONObject(FilterParser.toJsonString(FilterParser.parseFilterResponseForListView(sections(makeSelected = 1))))
        val make = json.getJSONArray("sections").getJSONObject(1)
        assertEquals("MAKE", make.getString("label"))
        // The result has two filters, not three, because the Select All row added during parsing
        // is dropped when writing back.
        assertEquals(2, make.getJSONArray("filters").length())
        assertEquals(1, make.getInt("multiselect"))
    }
}
