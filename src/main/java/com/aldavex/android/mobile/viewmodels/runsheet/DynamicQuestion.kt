/*
 * Models each kind of entry a dynamic form can show as one sealed type, so code that reads a list
 * of entries can match on the subtype exhaustively. Every subtype passes its id up to the base,
 * and most are data classes, so they compare equal when all fields match.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

import com.aldavex.android.core.design.SummaryQuestionItem
import com.aldavex.android.mobile.R

sealed class DynamicQuestion(open val id: String) {

    /**
     * Because this nested class is open, further subclasses can be declared elsewhere, and a when
     * over DynamicQuestion reaches them through this branch.
     */
    open class CustomDynamicQuestion(override val id: String) : DynamicQuestion(id)

    /**
     * This is an open class and not a data class, so it has no generated copy or field-based
     * equals. Two instances with the same values are not equal unless a subclass overrides equals.
     */
    open class StringQuestion(
        override val id: String,
        val title: String?,
        val hint: String?,
        val text: String?,
        val error: String?,
        val isEnabled: Boolean = true,
        val description: String? = null,
        val isOptional: Boolean = false,
        val allCaps: Boolean = false,
        val characterCount: Int = -1,
        val rightButton: Int? = null
    ) : DynamicQuestion(id)

    data class IntQuestion(
        override val id: String,
        val title: String?,
        val hint: String?,
        val text: String?,
        val error: String?,
        val isEnabled: Boolean = true,
        val isOptional: Boolean = false,
        val characterCount: Int = -1,
        val isCurrency: Boolean = false
    ) : DynamicQuestion(id)

    data class DividerDecorationQuestion(override val id: String) : DynamicQuestion(id)

    data class TitleDecorationQuestion(
        override val id: String,
        val title: String,
    ) : DynamicQuestion(id)

    data class BooleanQuestion(
        override val id: String,
        val title: String?,
        val isSelected: Boolean,
        val isEnabled: Boolean = true,
        val error: String? = null
    ) : DynamicQuestion(id)

    /**
     * Only negativeSelected has a default, and it is true. Since error comes after defaulted
     * parameters and has no default, callers that skip defaults must pass the later arguments by
     * name.
     */
    data class PositiveNegativeQuestion(
        override val id: String,
        val title: String?,
        val description: String?,
        val positiveSelected: Boolean,
        val positiveText: String?,
        val negativeSelected: Boolean = true,
        val negativeText: String?,
        val isOptional: Boolean = false,
        val error: String?
    ) : DynamicQuestion(id)

    /**
     * drawableEnd holds a drawable resource id and defaults to the dropdown icon.
     */
    data class SingleSelectQuestion(
        override val id: String,
        val title: String?,
        val hint: String?,
        val text: String?,
        val error: String?,
        val isEnabled: Boolean = true,
        val subtext: String? = null,
        val drawableEnd: Int = R.drawable.dropdown_icon,
        val required: Boolean = true,
    ) : DynamicQuestion(id)

    data class MultiSelectQuestion(
        override val id: String,
        val title: String?,
        val hint: String?,
        val text: String?,
        val error: String?,
        val isEnabled: Boolean = true
    ) : DynamicQuestion(id)

    data class SummaryQuestion(
        override val id: String,
        val title: String?,
        val values: List<SummaryQuestionItem>
    ) : DynamicQuestion(id)
}
