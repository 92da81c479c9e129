/*
 * Describes lead-generation checkout content decoded with kotlinx.serialization, mapping
 * snake_case JSON keys to Kotlin properties and holding optional product data.
 */
package com.aldavex.android.remote.model.checkout.leadgeneration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, decoding fails if a key is missing for a property without a default.
 * agreementOffer is nullable but has no default, so its key must still be present.
 * multipleProducts and singleProduct become null when their keys are absent.
 */
@Serializable
data class Content(
    @SerialName("agreement_description")
    val agreementDescription: String,
    @SerialName("agreement_offer")
    val agreementOffer: String?,
    @SerialName("agreement_title")
    val agreementTitle: String,
    @SerialName("collapsed_description")
    val collapsedDescription: String,
    @SerialName("content_slug")
    val contentSlug: String,
    @SerialName("expanded_description")
    val expandedDescription: String,
    @SerialName("field_required")
    val fieldRequired: String,
    @SerialName("learn_more")
    val learnMore: String,
    @SerialName("multiple_products")
    val multipleProducts: List<MultipleProductItem>? = null,
    @SerialName("request_more_detail")
    val requestMoreDetail: String,
    @SerialName("segment_slug")
    val segmentSlug: String,
    @SerialName("single_product")
    val singleProduct: SingleProduct? = null,
    @SerialName("source")
    val source: String,
    @SerialName("title")
    val title: String
)
