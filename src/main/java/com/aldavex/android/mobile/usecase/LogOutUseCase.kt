/*
 * Declares logging the user out as a Completable for callers to subscribe to.
 */
package com.aldavex.android.mobile.usecase

import io.reactivex.Completable

interface LogOutUseCase {
    fun logOut() : Completable
}
