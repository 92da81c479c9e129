/*
 * Converts network failures raised by a Completable into the app's NetworkError types, so callers
 * handle one family of errors.
 */
package com.aldavex.android.remote.rxextensions

import com.aldavex.android.remote.exception.NetworkError
import com.aldavex.android.remote.exception.NoInternetConnectionException
import com.aldavex.android.remote.exception.RequestRejectedException
import com.aldavex.android.remote.exception.UnknownException
import io.reactivex.Completable
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Only the error path changes and completion passes through. Timeouts and unknown hosts both
 * become NoInternetConnectionException, HTTP rejections carry the response's status message, and
 * any other error becomes UnknownException.
 */
internal fun Completable.mapNetworkErrors(): Completable {
    return this.onErrorResumeNext {
        val e: NetworkError? = when (it) {
            /*
            Unknown host exception thrown by Okhttp when device has no connection to backend.
            */
            is SocketTimeoutException, is UnknownHostException -> NoInternetConnectionException(
                message = it.localizedMessage ?: "",
                cause = it
            )
            is HttpException -> {
                // Non-2xx responses (requests rejected by backend... etc)
                it.response()?.let { response ->
                    RequestRejectedException(
                        message = response.message(),
                        cause = it
                    )
                }
            }
            else -> UnknownException(it.localizedMessage ?: "", it)
        }
        // The mapped error replaces the original, which stays attached as its cause.
        Completable.error(e)
    }
}
