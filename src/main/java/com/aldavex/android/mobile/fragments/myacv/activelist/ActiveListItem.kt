/*
 * Holds the display state of one active listing: a fixed id set at construction, plus mutable
 * fields that callers fill in afterwards, most of them nullable.
 */
package com.aldavex.android.mobile.fragments.myacv.activelist

import com.aldavex.android.mobile.R

class ActiveListItem(
    val id: Int,
) {
    var viewCount: String? = null
    var bidCount: String? = null
    /**
     * Starts as an empty list rather than null.
     */
    var statusPills: List<String> = listOf()
    var carImage: String? = null
    var clockVisible: Boolean = false
    var alertIcon: Int? = null
    var isAlertVisible: Boolean = false
    var alertSubText: String? = null
    var clockTime: String? = null
    /**
     * Holds a color resource id, not a resolved color value.
     */
    var clockTextColor: Int = R.color.soot
    var isParticipant: Boolean? = null
    var name: String? = null
    var description: String? = null
    var vehicleTitle: String? = null
    var price: String? = null
    var mileage: String? = null
    var showReserveMetIndicator: Boolean = false
    var showNoReserveIndicator: Boolean = false
}
