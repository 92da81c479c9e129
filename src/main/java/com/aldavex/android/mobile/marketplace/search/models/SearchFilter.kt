/*
 * Models one selected search filter and converts it to and from the server response and request
 * filter types. A filter holds a DynamicValue, a min/max range, or both. Year selections are kept
 * as contiguous ranges: createYearRanges groups sorted years into ranges, and getYearsFromRanges
 * expands ranges back into single years. mergeYearRanges runs the two in turn to normalize ranges,
 * fromSearchFilterResponse builds instances from server data, and toFilters maps them to request
 * filters by type and section.
 */
package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.ConditionFilter
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.DistanceFilter
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.Filters
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.RangeFilter
import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.ValueFilter
import com.aldavex.android.remote.model.mp2.SearchFilterResponse

/**
 * The id is built from type and value in fromSearchFilterResponse, so it tells selections apart.
 * The mutable section decides in toFilters whether a filter becomes a ConditionFilter or a
 * ValueFilter.
 */
data class SearchFilter(
    val parentId: String? = null,
    val id: String,
    val type: String,
    val value: DynamicValue?,
    val minValue: Long? = null,
    val maxValue: Long? = null,
    var section: String? = "filters",
    val isQueriedFilter: Boolean = false
) {

    /**
     * Compares only value, minValue and maxValue and ignores id, type, section and parentId, so
     * filters of different types with equal values count as equal.
     */
    fun isEqual(searchFilter: SearchFilter) : Boolean{
        return this.value == searchFilter.value &&
          this.minValue == searchFilter.minValue &&
            this.maxValue == searchFilter.maxValue
    }

    fun toValueString(): String {

        /**
         * This is just constructing a pair so that we can print it out as a string.
         */

        return value?.let {
            // With a value, max_value is printed only when maxValue is set, and minValue is never
            // printed in this branch.
            if (maxValue == null) {
                Pair(
                    mapOf("filter_name" to type),
                    mapOf("value" to value.toValueString())
                ).toString()
            } else {
                Pair(
                    mapOf("filter_name" to type),
                    mapOf("value" to value.toValueString(), "max_value" to maxValue.toString())
                ).toString()
            }
        } ?: run {
            // Without a value both bounds are printed, and a missing bound shows as the text null:
            // type t with min 2017 and no max gives ({filter_name=t}, {min_value=2017,
            // max_value=null}).
            Pair(
                mapOf("filter_name" to type),
                mapOf("min_value" to minValue.toString(), "max_value" to maxValue.toString())
            ).toString()
        }
    }

    companion object {
        const val LEFT_BOX_PREFIX = "<"
        const val RIGHT_BOX_PREFIX = "+"

        /**
         * Takes in a list of years and returns a list of Range FilterSets.
         * Ex. [2017, 2018, 2022] -> [{minValue: 2017, maxValue: 2018}, {minValue: 2022, maxValue: 2022}]
         */
        fun createYearRanges(years: MutableList<Long>): List<SearchFilter> {
            val yearRanges = mutableListOf<SearchFilter>()
            // Sorts the caller's list in place, which the grouping below depends on because each
            // year can only extend the last range.
            years.sort()

            years.forEach { year ->
                if (yearRanges.isEmpty()) {
                    yearRanges.add(
                        SearchFilter(
                            id = year.toString(),
                            type = FilterTypesServerIds.YEAR.type,
                            value = null,
                            minValue = year,
                            maxValue = year
                        )
                    )
                } else {
                    val last = yearRanges.last()
                    // A year exactly one past the last range's end extends it, and the merged
                    // range keeps the id of its first year. A repeated year starts a new
                    // single-year range, so mergeYearRanges removes repeats first.
                    if (last.maxValue == year - 1) {
                        val newRange = last.copy(
                            minValue = last.minValue,
                            maxValue = year
                        )
                        yearRanges[yearRanges.lastIndex] = newRange
                    } else {
                        yearRanges.add(
                            SearchFilter(
                                id = year.toString(),
                                type = FilterTypesServerIds.YEAR.type,
                                value = null,
                                minValue = year,
                                maxValue = year
                            )
                        )
                    }
                }
            }

            return yearRanges
        }

        /**
         * Converts from year range list back into a list of years
         */
        fun getYearsFromRanges(
            filterSets: List<SearchFilter>,
            minYear: Long,
            maxYear: Long
        ): List<Long> {
            val newRange = mutableListOf<Long>()
            filterSets.forEach {
                // A missing bound falls back to the caller's minYear or maxYear, so an open-ended
                // range expands to the full allowed span; a range whose start is past its end adds
                // nothing.
                val endOfRange = it.maxValue ?: maxYear
                val beginningOfRange = it.minValue ?: minYear
                if (beginningOfRange <= endOfRange) {
                    var index = beginningOfRange
                    // Because the loop checks for the end before it increments, an end of
                    // Long.MAX_VALUE does not overflow index. Overlapping ranges add each year
                    // once, in first-seen order: 2017-2018 plus 2018-2019 gives [2017, 2018,
                    // 2019].
                    while (true) {
                        if (!newRange.contains(index)) {
                            newRange.add(index)
                        }
                        if (index == endOfRange) {
                            break
                        }
                        index++
                    }
                }
            }
            return newRange
        }


        fun isYearSelected(year: Long, searchFilters: List<SearchFilter>): Boolean {
            // Only YEAR filters count. A missing minValue means 0 and a missing maxValue means
            // Long.MAX_VALUE, so no caller bounds are needed.
            val yearFilters = searchFilters.filter { it.type == FilterTypesServerIds.YEAR.type }
            return yearFilters.any { range ->
                val minYear: Long = range.minValue ?: 0
                val maxYear: Long = range.maxValue ?: Long.MAX_VALUE
                year in minYear..maxYear
            }
        }


        fun mergeYearRanges(
            filterSets: List<SearchFilter>,
            minYear: Long,
            maxYear: Long
        ): List<SearchFilter> {
            // Expanding to single years and regrouping them normalizes overlapping or adjacent
            // ranges: 2017-2018 plus 2019-2020 becomes one 2017-2020 range.
            return getYearsFromRanges(filterSets, minYear, maxYear).toMutableList().let {
                createYearRanges(it)
            }
        }


        //Converts a list of SearchFilters to a list of Filters
        fun toFilters(searchFilters: List<SearchFilter>): List<Filters> {
            // Range types send only their bounds, CUSTOM_DISTANCE sends its value with maxValue,
            // and every other type is split by section.
            return searchFilters.map { searchFilter ->
                when (searchFilter.type) {
                    FilterTypesServerIds.CUSTOM_MILEAGE.type,
                    FilterTypesServerIds.CUSTOM_PRICE.type,
                    FilterTypesServerIds.YEAR.type -> RangeFilter(
                        searchFilter.type,
                        searchFilter.minValue,
                        searchFilter.maxValue
                    )
                    FilterTypesServerIds.CUSTOM_DISTANCE.type -> DistanceFilter(
                        searchFilter.type,
                        searchFilter.value?.toDynamicValueResponse(),
                        searchFilter.maxValue
                    )
                    else -> {
                        // Every other type needs a non-null section or the !! throws. Only the
                        // conditions section maps to ConditionFilter, which gets the value string
                        // twice.
                        if (searchFilter.section!! == "conditions") {
                            ConditionFilter(
                                searchFilter.value.toValueString(),
                                searchFilter.type,
                                "0",
                                searchFilter.section!!,
                                searchFilter.value.toValueString()
                            )
                        } else {
                            ValueFilter(
                                searchFilter.type,
                                searchFilter.value?.toDynamicValueResponse(),
                                searchFilter.section!!
                            )
                        }
                    }
                }
            }
        }

        //Range filters that have neither a min nor a max value are skipped
        fun fromSearchFilterResponse(
            filters: List<SearchFilterResponse>, isQueriedFilter: Boolean
        ): List<SearchFilter> {
            // Each type string is matched against FilterTypesServerIds, and a type with no match
            // falls to the else branch instead of being dropped.
            return filters.mapNotNull { filter ->
                val filterType =
                    FilterTypesServerIds.values().find { it.type == filter.filterType }
                when (filterType) {
                    // Range types use the bare type as id, so a later selection of the same type
                    // gets the same id.
                    FilterTypesServerIds.YEAR, FilterTypesServerIds.CUSTOM_PRICE, FilterTypesServerIds.CUSTOM_MILEAGE -> {
                        if (filter.minValue != null || filter.maxValue != null) {
                            SearchFilter(
                                id = filter.filterType,
                                type = filter.filterType,
                                value = filter.value?.toDynamicValue(),
                                minValue = filter.minValue,
                                maxValue = filter.maxValue,
                                isQueriedFilter = isQueriedFilter
                            )
                        } else null
                    }
                    // Distance ids join type, value and maxValue, so the same value with a
                    // different maxValue gets a different id.
                    FilterTypesServerIds.CUSTOM_DISTANCE -> {
                        SearchFilter(
                            id = "${filter.filterType}_${filter.value?.toDynamicValue()
                                .toValueString()}_${filter.maxValue}",
                            type = filter.filterType,
                            value = filter.value?.toDynamicValue(),
                            minValue = filter.minValue,
                            maxValue = filter.maxValue,
                            isQueriedFilter = isQueriedFilter
                        )
                    }
                    else -> {
                        // Other types join type and value, so type t with value v becomes t_v,
                        // which keeps several selections of one type apart.
                        SearchFilter(
                            id = "${filter.filterType}_${filter.value?.toDynamicValue()
                                .toValueString()}",
                            type = filter.filterType,
                            value = filter.value?.toDynamicValue(),
                            minValue = filter.minValue,
                            maxValue = filter.maxValue,
                            isQueriedFilter = isQueriedFilter
                        )
                    }
                }
            }
        }
    }
}
