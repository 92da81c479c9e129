/*
 * Selectable refine option; isSelected is a var, so it can change in place.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

data class RefineItem(
        val id: String,
        val title: String,
        var isSelected: Boolean
)
