/*
 * Immutable price state changed through copy(); price defaults to -1, not zero.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

data class PriceState(
    val price: Long = -1,
    val confirm: Int = 0,
    val priceString: String = "",
    val confirmString: String = ""
)
