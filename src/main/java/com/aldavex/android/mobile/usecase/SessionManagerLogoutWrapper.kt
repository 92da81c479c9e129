/*
 * Adapts the session provider's logout to the LogOutUseCase contract. The logout call is deferred
 * until subscription and runs on whichever thread subscribes.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.auth.session.SessionInfoProvider

import io.reactivex.Completable

class SessionManagerLogoutWrapper(
    private val sessionInfoProvider: SessionInfoProvider
) : LogOutUseCase {

    override fun logOut(): Completable {
        return Completable.fromCallable{ sessionInfoProvider.logout() }
    }
}
