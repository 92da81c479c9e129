/*
 * Destinations the login view model emits; only ForgotPassword carries data, the typed email.
 */
package com.aldavex.android.mobile.viewmodels.login

sealed class LoginNavigator {
    data class ForgotPassword(val email: String): LoginNavigator()
    object LoginSuccess: LoginNavigator()
    object SignUp: LoginNavigator()
    object ResetPassword: LoginNavigator()
}
