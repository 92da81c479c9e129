/*
 * Lists the condition kinds a question can use, each with a string value.
 */
package com.aldavex.android.repo.repositories

enum class QuestionConditionType(val type: String) {
    EQUALS("equals"),
    UNKNOWN("unknown"),
}
