/*
 * Handles a successful document submission. It records a success analytics event with the values
 * captured at submit time and posts the upload-successful message. It then calls resetViewModel,
 * which keeps the dealership and state but clears the document type, answers and file.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.usecase.model.PostResponse

internal class RegistrationDocumentsViewModelHandleUIEventClosure13x2(
    private val dealerId: String,
    private val state: String,
    private val documentNumber: String,
    private val documentType: String,
    private val viewModel: RegistrationDocumentsViewModel
) : (PostResponse) -> Unit {
    override fun invoke(response: PostResponse) {
        viewModel.analytics.trackEvent(
            AnalyticsEvent.DealerDocuments.DocumentSubmissionSucceeded(dealerId, state, documentNumber, documentType)
        )
        viewModel._message.value =
            Message.Success(viewModel.getString(R.string.upload_successful))
        viewModel.resetViewModel()
    }
}
