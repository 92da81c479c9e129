/*
 * Mutable pricing suggestion with optional ceiling and floor; its strings default to empty except
 * mlModelType and recommendedPriceId, which default to null.
 */
package com.aldavex.android.repo.model

class RecommendedPrice(
    var ceiling: Ceiling? = null,
    var floor: Floor? = null,
    var sellerNotes: String = "",
    var recommended: Boolean = false,
    var required: Boolean = false,
    var source: String = "",
    var title: String = "",
    var subtitle: String = "",
    var mlModelType: String? = null,
    var recommendedPriceId: String? = null
)
