/*
 * Condition kinds for question visibility, each paired with its string form.
 */
package com.aldavex.android.mobile.usecase.repositories

enum class QuestionConditionType(val type: String) {
    EQUALS("equals"),
    UNKNOWN("unknown")
}
