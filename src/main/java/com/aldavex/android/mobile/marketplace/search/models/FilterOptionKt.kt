/*
 * Maps a server option response to a FilterOption whose id joins the filter type and the value's
 * text.
 */
package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.remote.model.mp2.OptionResponse

fun OptionResponse.toFilterOption(isPopular: Boolean = false, type: String): FilterOption {
    return FilterOption(
        id = "${type}_${this.value.toDynamicValue().toValueString()}",
        display = this.display,
        value = this.value.toDynamicValue(),
        subFilter = this.subFilter?.toSubFilterOption(),
        isPopular = isPopular
    )
}
