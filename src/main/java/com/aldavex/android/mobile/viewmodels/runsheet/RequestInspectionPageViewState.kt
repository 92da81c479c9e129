/*
 * Immutable page state in which only isLoading must be given, while the rest default to hidden,
 * empty or null.
 */
package com.aldavex.android.mobile.viewmodels.runsheet

data class RequestInspectionPageViewState(
    val isLoading: Boolean,
    val loadingText: String? = null,
    val retryIsVisible: Boolean = false,
    val questions: List<DynamicQuestion> = emptyList(),
    val isStartOverVisible: Boolean = false,
)
