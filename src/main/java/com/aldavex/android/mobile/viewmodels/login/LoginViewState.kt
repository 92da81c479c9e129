/*
 * Immutable snapshot of the login screen; the defaults mean no reset, no errors and an unfinished
 * login.
 */
package com.aldavex.android.mobile.viewmodels.login

data class LoginViewState(
    val copyRightString:String,
    val isLoading:Boolean,
    val passwordReset:Boolean = false,
    val expiredToken:String = "",
    val emailError:String? = null,
    val passwordError:String? = null,
    val loginFinished:Boolean = false,
)
