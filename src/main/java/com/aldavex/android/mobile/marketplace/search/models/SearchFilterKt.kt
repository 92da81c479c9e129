/*
 * Extension shorthand that hands list conversion to SearchFilter.toFilters.
 */
package com.aldavex.android.mobile.marketplace.search.models

import com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.filters.Filters

fun List<SearchFilter>.toFilters() : List<Filters> {
    return SearchFilter.toFilters(this)
}
