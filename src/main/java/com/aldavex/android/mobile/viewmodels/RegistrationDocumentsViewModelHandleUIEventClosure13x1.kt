/*
 * Handles a failed document submission for RegistrationDocumentsViewModel. It records a failure
 * analytics event with the values captured at submit time and the error's message, or an empty
 * string when there is none. It then posts the generic error message, clears loading, re-enables
 * submitting and reports the error. The form and its answers are left as they were, so the user
 * can submit again.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.mobile.R

internal class RegistrationDocumentsViewModelHandleUIEventClosure13x1(
    private val dealerId: String,
    private val state: String,
    private val documentNumber: String,
    private val documentType: String,
    private val viewModel: RegistrationDocumentsViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.analytics.trackEvent(
            AnalyticsEvent.DealerDocuments.DocumentSubmissionFailed(
                dealerId, state, documentNumber, documentType, error.message ?: ""
            )
        )
        viewModel._message.value =
            Message.Error(viewModel.getString(R.string.generic_error))
        viewModel._viewState.value!!.let { value ->
            viewModel._viewState.value = value.copy(
                isLoading = false,
                canSubmit = true
            )
        }
        viewModel.errorReportingProvider.reportError(error)
    }
}
