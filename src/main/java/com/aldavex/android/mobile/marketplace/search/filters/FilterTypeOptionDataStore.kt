/*
 * Defines a lookup that maps a collection of filter types to a list of filter type options.
 */
package com.aldavex.android.mobile.marketplace.search.filters

import com.aldavex.android.mobile.marketplace.search.models.FilterType
import com.aldavex.android.mobile.marketplace.search.models.FilterTypeOption

interface FilterTypeOptionDataStore {
    fun getFilterTypeOptions(filterTypes: Collection<FilterType>): List<FilterTypeOption>
}
