/*
 * Holds immutable bid, view and image counters plus display flags; a default instance has zero
 * counts, empty strings and false flags, and imageCount is text.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

data class CarViewDynamicViewState(
        val bidCount: Int = 0,
        val viewCount: Int = 0,
        val imageIndex: Int = 0,
        val imageCount: String = "",
        val reserveLabel: String = "",
        val isOnWatchList: Boolean = false,
        val hideBidsAndView : Boolean = false)
