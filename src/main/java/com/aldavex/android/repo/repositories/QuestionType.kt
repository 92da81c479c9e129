/*
 * Lists question answer types, each with a string value; BOOLEAN's value is "bool".
 */
package com.aldavex.android.repo.repositories

enum class QuestionType(val type: String) {
    STRING("string"),
    INT("int"),
    BOOLEAN("bool"),
    UNKNOWN("unknown"),
}
