/*
 * Custom dynamic question that passes its id to the parent; details texts, url, and low,
 * sweet-spot and high values are nullable strings.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class AcvMarketSweetSpotReportQuestion(
    override val id: String,
    val detailsTitle: String?,
    val detailsSubtitle: String?,
    val lowValue: String?,
    val sweetSpot: String?,
    val highValue: String?,
    val url: String?,
) : DynamicQuestion.CustomDynamicQuestion(id)
