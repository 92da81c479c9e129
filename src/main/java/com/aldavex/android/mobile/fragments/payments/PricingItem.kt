/*
 * One pricing row. When set, the flag switches on the total-line style; it is off by default.
 */
package com.aldavex.android.mobile.fragments.payments

data class PricingItem(
    val title: String,
    val value: String,
    val shouldUseAltUI: Boolean = false
)
