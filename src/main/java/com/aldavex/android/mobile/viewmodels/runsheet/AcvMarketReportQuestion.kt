/*
 * Custom dynamic question that passes its id to the parent; details texts and url are nullable.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class AcvMarketReportQuestion(
    override val id: String,
    val detailsTitle: String?,
    val detailsSubtitle: String?,
    val url: String?,
) : DynamicQuestion.CustomDynamicQuestion(id)
