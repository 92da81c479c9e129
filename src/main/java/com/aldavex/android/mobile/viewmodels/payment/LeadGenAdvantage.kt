/*
 * A title and description pair, both plain strings.
 */
package com.aldavex.android.mobile.viewmodels.payment

data class LeadGenAdvantage(
    val title: String,
    val description: String
)
