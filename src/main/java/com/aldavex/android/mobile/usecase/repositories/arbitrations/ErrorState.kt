/*
 * Either a connectivity error or a general error, each with a message, or Clear.
 */
package com.aldavex.android.mobile.usecase.repositories.arbitrations

sealed class ErrorState {
    data class ConnectivityError(val message: String) : ErrorState()
    data class ErrorMessage(val message: String) : ErrorState()
    object Clear : ErrorState()
}
