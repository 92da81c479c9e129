/*
 * Exception that takes a message and an optional cause, which defaults to null.
 */
package com.aldavex.android.mobile.viewmodels.reportissue

class RequestNotCompleted(
    message: String,
    throwable: Throwable? = null) : Exception(message, throwable)
