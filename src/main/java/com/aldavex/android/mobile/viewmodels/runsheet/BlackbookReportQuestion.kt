/*
 * Custom dynamic question that passes its id to the parent; rough, average and clean are nullable
 * strings.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class BlackbookReportQuestion(
    override val id: String,
    val rough: String?,
    val average: String?,
    val clean: String?,
) : DynamicQuestion.CustomDynamicQuestion(id)
