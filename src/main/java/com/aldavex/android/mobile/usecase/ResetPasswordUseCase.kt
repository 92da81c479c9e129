/*
 * Declares resetting a password for an email address as a Completable, with no result value.
 */
package com.aldavex.android.mobile.usecase

import io.reactivex.Completable

interface ResetPasswordUseCase {
    fun resetPassword(email: String): Completable
}
