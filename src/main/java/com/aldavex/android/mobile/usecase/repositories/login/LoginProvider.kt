/*
 * Signs a user in by email and password, reporting only success or failure.
 */
package com.aldavex.android.mobile.usecase.repositories.login

import io.reactivex.Completable

interface LoginProvider {
    fun login(email: String, password: String): Completable
}
