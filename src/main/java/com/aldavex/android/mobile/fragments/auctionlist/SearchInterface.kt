/*
 * Search contract; setQuery's term and dealer arguments both default to null.
 */
package com.aldavex.android.mobile.fragments.auctionlist

import com.aldavex.android.core.models.dealership.Dealership

interface SearchInterface {
    fun setQuery(term: String? = null, dealer: Dealership? = null)
}
