/*
 * Converts a remote sub-filter response into a SubFilterOption and flags the options that are
 * popular.
 */
package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.remote.model.mp2.SubFilterResponse

fun SubFilterResponse.toSubFilterOption(): SubFilterOption {
    // Each key is display followed by value, and a null popular list yields no keys, so nothing is
    // flagged.
    val popularOptions = popularOptions?.map {
        it.display + it.value
    } ?: setOf()
    return SubFilterOption(
        id = filterType,
        filterType = filterType,
        options = options?.map { it.toFilterOption(popularOptions.contains(it.display + it.value), filterType) },
        hasPopularOptions = popularOptions.isNotEmpty()
    )
}
