/*
 * Converts a server filter response into a FilterType by matching its raw type string against the
 * enum's server ids and then choosing a shape. Price, mileage and year become two-point ranges
 * with a value format, distance becomes a one-point range, and the list-style ids become
 * multiple-choice filters. Unmatched strings and the custom lights or unknown ids yield null.
 */
@file:JvmName("FilterTypeKt")

package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.remote.model.mp2.FilterTypeResponse

fun FilterTypeResponse.toFilterType(): FilterType? {
    val filterType = FilterTypesServerIds.values()
        .find { it.type == this.filterType }

    // The when covers every enum constant plus null, so adding a constant stops compilation until
    // it is mapped here.
    return when (filterType) {
        FilterTypesServerIds.CUSTOM_PRICE -> toDoublePointRangeFilterType(
            filterType,
            FilterTypeValueType.CURRENCY_WHOLE
        )

        FilterTypesServerIds.CUSTOM_MILEAGE -> toDoublePointRangeFilterType(
            filterType,
            FilterTypeValueType.NUMERIC_COMMAS
        )

        FilterTypesServerIds.YEAR -> toDoublePointRangeFilterType(
            filterType,
            FilterTypeValueType.NUMERIC
        )

        // A missing maxValue yields null; the min is clamped to at least 1, and a missing
        // increment or inclusivity defaults to 1 and false.
        FilterTypesServerIds.CUSTOM_DISTANCE -> maxValue?.let {
            SinglePointRangeFilterType(
                this.filterType,
                filterType,
                FilterType.toDistanceMinValue(minValue),
                maxValue = maxValue!!,
                increment = increment ?: 1L,
                isMinInclusive = isMinInclusive ?: false,
                isMaxInclusive = isMaxInclusive ?: false
            )
        }

        FilterTypesServerIds.REGION,
        FilterTypesServerIds.TRANSMISSION,
        FilterTypesServerIds.FUEL,
        FilterTypesServerIds.GREEN_LIGHT,
        FilterTypesServerIds.YELLOW_LIGHT,
        FilterTypesServerIds.BLUE_LIGHT,
        FilterTypesServerIds.DEALERSHIP,
        FilterTypesServerIds.MOBILITY,
        FilterTypesServerIds.ACV_INSPECTED,
        FilterTypesServerIds.AUTOSELL,
        FilterTypesServerIds.DRIVETRAIN,
        FilterTypesServerIds.BODY,
        FilterTypesServerIds.COLOR,
        FilterTypesServerIds.MAKE,
        FilterTypesServerIds.MODEL,
        FilterTypesServerIds.TRIM -> {
            // Popular options are keyed by display and value joined, so "Red" with "red" gives
            // "Redred". An option is flagged popular when its key is in this set, and a null
            // options list yields null.
            val setOfPopularOptions = this.popularOptions?.map {
                "${it.display}${it.value}"
            }.orEmpty().toSet()

            this.options?.let { oNotNull ->
                MultipleChoiceFilterType(this.filterType,
                    filterType = filterType,
                    options = oNotNull.map {
                        it.toFilterOption(
                            setOfPopularOptions.contains("${it.display}${it.value}"),
                            this.filterType
                        )
                    },
                    hasPopularOptions = setOfPopularOptions.isNotEmpty()
                )
            }
        }

        FilterTypesServerIds.CUSTOM_BLUE_GREEN_YELLOW_LIGHTS,
        FilterTypesServerIds.CUSTOM_UNKNOWN,
        null -> null
    }
}
