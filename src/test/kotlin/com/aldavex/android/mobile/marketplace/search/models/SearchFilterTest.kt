/*
 * Checks the SearchFilter companion helpers for model-year chips, which hold years as min and max
 * bounds, and its conversion to request filters and back from server responses. years builds one
 * year filter per pair of bounds, and bounds reads filters back as pairs so they can be compared.
 */
package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.RangeFilter
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.ValueFilter
import com.aldavex.android.remote.model.mp2.DynamicValueResponse
import com.aldavex.android.remote.model.mp2.SearchFilterResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Marketplace search filters: year chips as ranges, and the filters sent to and read from the server. */
class SearchFilterTest {

    private fun years(vararg ranges: Pair<Long?, Long?>) = ranges.map { (min, max) ->
        SearchFilter(id = "$min", type = FilterTypesServerIds.YEAR.type, value = null, minValue = min, maxValue = max)
    }

    private fun bounds(filters: List<SearchFilter>) = filters.map { it.minValue to it.maxValue }

    @Test
    fun yearsBecomeRangesAndTouchingRangesMerge() {
        // Unordered years are sorted and neighbours joined: 2017 and 2018 make one range, and 2022
        // stands alone as a one-year range.
        val ranges = SearchFilter.createYearRanges(mutableListOf(2022L, 2017L, 2018L))
        assertEquals(listOf(2017L to 2018L, 2022L to 2022L), bounds(ranges))

        // 2016 lies inside 2015 to 2017, and 2018 follows 2017 directly, so all three merge into
        // 2015 to 2019.
        val merged = SearchFilter.mergeYearRanges(years(2015L to 2017L, 2018L to 2019L, 2016L to 2016L), 2000L, 2024L)
        assertEquals(listOf(2015L to 2019L), bounds(merged))

        // An open max runs to the upper bound passed in, 2024, so a range from 2022 with no max
        // yields three years.
        assertEquals(listOf(2022L, 2023L, 2024L), SearchFilter.getYearsFromRanges(years(2022L to null), 2000L, 2024L))
        assertTrue(SearchFilter.isYearSelected(2016L, merged))
        assertFalse(SearchFilter.isYearSelected(2020L, merged))
    }

    @Test
    fun filtersTravelToAndFromTheServer() {
        val make = SearchFilter(id = "make_Ford", type = FilterTypesServerIds.MAKE.type, value = DynamicValue.StringValue("Ford"))
        // Year filters go out as RangeFilter with their bounds, and value filters as ValueFilter
        // with the "filters" key.
        val sent = SearchFilter.toFilters(years(2017L to 2018L) + make)
        assertEquals(RangeFilter(FilterTypesServerIds.YEAR.type, 2017L, 2018L), sent[0])
        assertEquals(ValueFilter(FilterTypesServerIds.MAKE.type, DynamicValueResponse.StringValue("Ford"), "filters"), sent[1])

        // A year response with no value yields no filter. The make becomes a filter whose id joins
        // its type and value, marked as queried.
        val read = SearchFilter.fromSearchFilterResponse(
            listOf(
                SearchFilterResponse(FilterTypesServerIds.YEAR.type),
                SearchFilterResponse(FilterTypesServerIds.MAKE.type, DynamicValueResponse.StringValue("Ford")),
            ),
            isQueriedFilter = true
        )
        assertEquals(listOf("make_Ford"), read.map { it.id })
        assertTrue(read.single().isQueriedFilter)
    }
}
