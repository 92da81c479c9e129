package com.aldavex.android.core.design

/**
 * One answered question of a summary: its label and the answer shown under it.
 */
data class SummaryQuestionItem(
    val title: String?,
    val desc: String?
)
