/*
 * Receives the sort type chosen in EndedSortOptionsDialog when its sort button is pressed.
 */
package com.aldavex.android.mobile.marketplace.auctionList.view

import com.aldavex.android.mobile.marketplace.auctionLane.models.EndedLaneSortType

interface SortTypeClickListener {
    fun sortOptionSelected(type: EndedLaneSortType)
}
