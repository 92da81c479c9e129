/*
 * Sets lenient kotlinx.serialization Json options: unknown keys are skipped, nulls are encoded
 * explicitly, and invalid input values fall back to property defaults.
 */
package com.aldavex.android.repo.repositories.savedauction

import kotlinx.serialization.json.JsonBuilder

internal object SavedAuctionRepositorySaveAuctionToDbAdapterClosure1x2x1 : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.explicitNulls = true
        jsonBuilder.coerceInputValues = true
    }
}
