/*
 * logoutUser wraps the id and refresh token in a LogoutRequest, enqueues the Retrofit call from
 * LogoutApi and returns before any answer, so the callback below is the only place the outcome is
 * seen. A 2xx reply is dropped silently, a non-2xx reply is reported as a LogoutException naming
 * the user id and status code, and a transport failure is reported with its own Throwable.
 */
package com.aldavex.android.mobile.settings.logout.usecase

import com.aldavex.android.core.auth.exceptions.LogoutException
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.settings.logout.remote.LogoutApi
import com.aldavex.android.mobile.settings.logout.remote.model.LogoutRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Tells the server that the user logged out, so it revokes the refresh token. The call runs in
 * the background and nobody waits for it: the app clears its session whatever the answer, and a
 * failed or refused call is only reported.
 */
class LogoutHandler(
    private val logoutApi: LogoutApi,
    private val errorReporter: ErrorReportingProvider
) : LogoutUseCase {

    override fun logoutUser(userId: Int, refreshToken: String) {
        // The Call is not kept, so nothing here can cancel it once it is queued.
        logoutApi.logoutUser(LogoutRequest(userId, refreshToken)).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (!response.isSuccessful) {
                    errorReporter.reportError(
                        LogoutException("User id: $userId logout was refused with code ${response.code()}")
                    )
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                errorReporter.reportError(t)
            }
        })
    }
}
