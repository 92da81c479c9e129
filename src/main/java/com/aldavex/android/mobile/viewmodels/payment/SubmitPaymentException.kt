/*
 * Exception for failed payment submission, with an optional wrapped cause.
 */
package com.aldavex.android.mobile.viewmodels.payment

class SubmitPaymentException(
    message: String,
    throwable: Throwable? = null,
) : Exception(message, throwable)
