/*
 * Callback the condition filter list adapter uses to report checkbox taps.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.view

import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterOptionItem

internal interface ConditionFilterDetailListListener {
    fun checkBoxClicked(filter: FilterOptionItem.Checkbox)
}
