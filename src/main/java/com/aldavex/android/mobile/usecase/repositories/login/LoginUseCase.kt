/*
 * Sends the credentials to the remote login API and, on a successful response, hands the returned
 * account data and tokens to the session before completing.
 */
package com.aldavex.android.mobile.usecase.repositories.login

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.remote.api.LoginApi
import com.aldavex.android.remote.model.login.LoginRequest
import io.reactivex.Completable

class LoginUseCase(
    private val loginApi: LoginApi,
    private val session: SessionInfoProvider
): LoginProvider {

    override fun login(email: String, password: String): Completable =
        loginApi.login(LoginRequest(
            email,
            password
        ))
        .flatMapCompletable { accountInfo ->
            session.onLogin(
                accountInfo.data,
                accountInfo.token,
                accountInfo.refresh
            )
            // Completes only after onLogin has run, so an API failure skips the session update and
            // is passed to subscribers unchanged.
            Completable.complete()
        }
}
