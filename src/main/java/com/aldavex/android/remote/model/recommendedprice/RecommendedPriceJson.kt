/*
 * Models a recommended price payload for decoding with kotlinx.serialization.
 */
package com.aldavex.android.remote.model.recommendedprice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an absent key decodes as null; the keys seller_notes,
 * subtitle, ml_model_type and sa_recommended_price_id map to properties with different names.
 */
@Serializable
data class RecommendedPriceJson(
    var ceiling: CeilingJson? = null,
    var floor: FloorJson? = null,
    @SerialName("seller_notes") var sellerNotes: String? = null,
    var required: Boolean? = null,
    var source: String? = null,
    var title: String? = null,
    @SerialName("subtitle") var subTitle: String? = null,
    @SerialName("ml_model_type") var mlModelType: String? = null,
    @SerialName("sa_recommended_price_id") var recommendedPriceId: String? = null
)
