package com.aldavex.android.mobile.usecase.repositories

import org.json.JSONObject

/**
 * Class that represents questions for the request inspection flow
 *
 * @param id Of the question
 * @param title Of the question to display
 * @param description Extra text to support the question
 * @param type Type of the answer expected such as string, numeric, etc
 * @param step Current step of the inspection request flow
 * @param order the question should be displayed in
 * @param answer user provided answer to the question
 * @param error Error message for the question, if any
 * @param options Possible options to select as an answer to the question
 * @param visibilityCondition Whether or not the question should be displayed
 */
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
    val visibilityCondition: VisibleCondition? = null
) {
    /**
     * Gets the typed answer to the question
     * @return Answer cast to type T, or null if it is not of that type
     */
    inline fun <reified T> getTypedAnswer(): T? {
        // Safe cast: a wrong T yields null rather than throwing, so null cannot tell a missing
        // answer from a mismatched type.
        return answer as? T
    }
}
