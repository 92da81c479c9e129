/*
 * Value format for range filters: whole currency for price, commas for mileage, plain for year.
 */
package com.aldavex.android.mobile.marketplace.search.models

enum class FilterTypeValueType {
    NUMERIC,
    NUMERIC_COMMAS,
    CURRENCY_WHOLE
}
