/*
 * Holds one form question: its id, its text, its answer type, its place by step and order, the
 * current answer, any error, its raw JSON options and an optional visibility condition.
 */
package com.aldavex.android.repo.repositories

import org.json.JSONObject

data class RequestInspectionQuestion(
    val id: String,
    val title: String?,
    val description: String?,
    val type: QuestionType,
    val step: Int?,
    val order: Int?,
    val answer: Any?,
    val error: String?,
    val options: List<JSONObject>,
    val visibilityCondition: VisibleCondition? = null,
)
