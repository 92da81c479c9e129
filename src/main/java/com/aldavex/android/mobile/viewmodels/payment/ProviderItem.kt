/*
 * Immutable item holding an id, display text, selection flag and API name.
 */
package com.aldavex.android.mobile.viewmodels.payment

data class ProviderItem(
        val id: String,
        val text: String,
        val isSelected: Boolean,
        val apiName: String
)
