/*
 * Lists the events the registration documents view sends to
 * RegistrationDocumentsViewModel.handleUIEvent: picks for the dealership, state and document type
 * questions, taps on single-select questions, edits to text, currency and date answers, a chosen
 * file with its type string, and the submit tap.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.mobile.viewmodels.runsheet.DynamicQuestion
import java.io.File

sealed class RegistrationDocumentsUIEvent {
    data class StateSelected(val stateItem: StateItem) : RegistrationDocumentsUIEvent()
    data class DealershipSelected(val dealershipItem: DealershipItem) : RegistrationDocumentsUIEvent()
    data class SingleSelectEntryChanged(val selection: DynamicQuestion.SingleSelectQuestion) : RegistrationDocumentsUIEvent()
    data class IntSelectionEntryChanged(val selectedId: String, val amount: Int) : RegistrationDocumentsUIEvent()
    data class DateSelectEntryChanged(val selectedId: String, val day: String, val month: String, val year: String) : RegistrationDocumentsUIEvent()
    data class DocumentTypeSelected(val documentTypeItem: DocumentTypeItem) : RegistrationDocumentsUIEvent()
    data class StringQuestionChanged(val selectionId: String, val text: String) : RegistrationDocumentsUIEvent()
    /**
     * fileType must appear in the file field's list of allowed types, or the view model rejects
     * the file.
     */
    data class FileUploadButtonClicked(val file: File, var fileType: String) : RegistrationDocumentsUIEvent()
    object SubmitButtonClicked: RegistrationDocumentsUIEvent()
}
