/*
 * User actions and lifecycle signals the login screen sends to LoginViewModel.handleUIEvent, which
 * turns each into analytics, navigation, validation or a stored flag.
 */
package com.aldavex.android.mobile.viewmodels.login

import android.content.Context

sealed class LoginUIEvent {
    object AppOpened: LoginUIEvent()
    data class AttemptLogin(val email: String, val password: String, val context: Context): LoginUIEvent()
    data class ForgotPassword(val email: String): LoginUIEvent()
    object SignUp: LoginUIEvent()
    data class PasswordResetResult(val showResetMessage: Boolean): LoginUIEvent()
    object OnActivityPostResume: LoginUIEvent()
}
