/*
 * Turns an email address into a reset-password request and returns the API's Completable after it
 * passes through mapNetworkErrors.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.remote.api.ResetPasswordApi
import com.aldavex.android.remote.model.ResetPasswordRequest
import com.aldavex.android.remote.rxextensions.mapNetworkErrors
import io.reactivex.Completable

class ACVPasswordHandler(private val userApi: ResetPasswordApi) : ResetPasswordUseCase {

    override fun resetPassword(email: String): Completable {
        val data = ResetPasswordRequest(email = email)
        return userApi.resetPassword(data).mapNetworkErrors()
    }

}
