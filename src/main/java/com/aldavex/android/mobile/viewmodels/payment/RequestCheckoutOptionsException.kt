/*
 * Exception reported when loading checkout options fails, optionally wrapping the cause.
 */
package com.aldavex.android.mobile.viewmodels.payment

internal class RequestCheckoutOptionsException(message: String, throwable: Throwable? = null)
    : Exception(message, throwable)
