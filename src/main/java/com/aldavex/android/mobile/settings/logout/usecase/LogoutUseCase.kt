/*
 * Contract for logging a user out by user id and refresh token.
 */
package com.aldavex.android.mobile.settings.logout.usecase

interface LogoutUseCase {
    fun logoutUser(userId: Int, refreshToken: String)
}
