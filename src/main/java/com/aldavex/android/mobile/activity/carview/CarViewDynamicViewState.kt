/*
 * Changing car-view values; every field has a default, allowing a no-argument instance.
 */
package com.aldavex.android.mobile.activity.carview

data class CarViewDynamicViewState(
    val bidCount: Int = 0,
    val viewCount: Int = 0,
    val imageIndex: Int = 0,
    val imageString: String = "",
    val reserveLabel: String = "",
)
