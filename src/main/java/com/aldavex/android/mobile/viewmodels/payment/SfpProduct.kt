/*
 * Immutable display state for one product offer, holding plain and styled texts, flags and
 * eligibility messages. Every property has a default, so callers set only the fields they need,
 * and copy() yields changed versions.
 */
package com.aldavex.android.mobile.viewmodels.payment

import android.text.SpannableStringBuilder

/**
 * The two nullable strings default to null, while the other strings default to empty text.
 */
data class SfpProduct(
    val name: String = "",
    val newTag: Boolean = false,
    val fee: String = "",
    val utilizationMsg: SpannableStringBuilder = SpannableStringBuilder(""),
    val valueProps: List<SpannableStringBuilder> = emptyList(),
    val disclaimer: String = "",
    val btnIndicator: Boolean = false,
    val btnText: String = "",
    val btnDescription: String = "",
    val showEligibilityErrorBanner: Boolean = false,
    val eligibilityHeader: String = "",
    val eligibilityBody: String = "",
    val requestLineIncreaseResponse: String? = null,
    val promotionProductDescription: String? = null,
    val denyMessage: String = "",
)
