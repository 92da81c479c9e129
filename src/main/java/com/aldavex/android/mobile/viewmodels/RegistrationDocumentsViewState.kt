/*
 * Immutable state for a registration documents screen: dynamic questions, state choices, text
 * answers keyed by string, an optional attached file, and loading, error and submit flags.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.mobile.usecase.model.StateDetails
import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion
import java.io.File

/**
 * Being a data class, copy() makes new states shallowly, so the answers HashMap is shared between
 * copies.
 */
data class RegistrationDocumentsViewState(
    val questionList: List<DynamicQuestion>,
    val statesList: List<StateDetails>,
    val stringQuestionAnswers: HashMap<String, String>,
    val file: File?,
    val isLoading: Boolean,
    val title: String,
    val instructions: String,
    val showDocumentFields: Boolean,
    val errorMessage: String,
    val canSubmit: Boolean
)
