/*
 * Holds the date, title and description texts, line colour and marker drawable that fill one row
 * of a status history timeline.
 */
package com.aldavex.android.mobile.postAuctionFinalization.arbitration.view

import android.graphics.drawable.Drawable

data class HistoryStatus (
    val date: String,
    var  statusTitle: String,
    var  statusDescription: String,
    var lineColor: Int,
    var markerDrawable: Drawable
)
