package com.aldavex.android.mobile.usecase.repositories

/**
 * Class that represents the question type enum for the Request Inspection
 */
enum class QuestionType(val type: String) {
    /**
     * Each type string is the raw value carried by question data.
     */
    STRING("string"),
    INT("int"),
    BOOLEAN("bool"),
    UNKNOWN("unknown")
}
