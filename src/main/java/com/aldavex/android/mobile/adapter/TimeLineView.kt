/*
 * Holds the data for one timeline row: its title, both line colours and the marker icon.
 */
package com.aldavex.android.mobile.adapter

import android.graphics.drawable.Drawable

data class TimeLineView(val title: String, var startLineColor: Int, var endLineColor: Int, var markerDrawable: Drawable)
