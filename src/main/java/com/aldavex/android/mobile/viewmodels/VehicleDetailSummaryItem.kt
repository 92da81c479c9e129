/*
 * One summary row: a label, its displayed value and its background drawable.
 */
package com.aldavex.android.mobile.viewmodels

import androidx.annotation.DrawableRes

data class VehicleDetailSummaryItem(
    val name: String,
    var value: String,
    @DrawableRes val backgroundRes: Int
)
