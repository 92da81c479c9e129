/*
 * Callbacks fired when a search term or a dealer, possibly null, is chosen.
 */
package com.aldavex.android.mobile.listeners.search

import com.aldavex.android.core.models.dealership.Dealership

interface SearchTermListener {
    fun onSearchTermSelected(term: String)
    fun onDealerSelected(dealer: Dealership?)
}
