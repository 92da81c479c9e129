/*
 * Pairs a question ID with a condition type and an answer value.
 */
package com.aldavex.android.mobile.usecase.repositories

data class VisibleCondition(val questionId: String, val condition: QuestionConditionType, val answer: Any)
