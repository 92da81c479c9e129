/*
 * Pairs a question id and a condition type with an answer of any type.
 */
package com.aldavex.android.repo.repositories

data class VisibleCondition(val questionId: String, val condition: QuestionConditionType, val answer: Any)
