/*
 * Only non-2xx responses are inspected: a copy of the body is parsed as LoginError, and the call
 * either continues with the original response or ends by throwing.
 */
package com.aldavex.android.remote.interceptor

import com.aldavex.android.remote.model.login.LoginError
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns a refused login into an error the login screen can show: a body carrying a password reset
 * token fails the call with [PasswordExpired], any other login error body with an IOException
 * holding the server's message. Responses without such a body pass unchanged.
 */
class LoginInterceptor(moshi: Moshi) : Interceptor {

    private val errorAdapter = moshi.adapter(LoginError::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) return response
        // peekBody copies up to MAX_ERROR_BODY bytes without consuming the body, so a response
        // returned unchanged can still be read; a longer body is cut off and fails to parse.
        val body = response.peekBody(MAX_ERROR_BODY).string()
        val error = try {
            errorAdapter.fromJson(body)?.error
        } catch (e: JsonDataException) {
            null
        } catch (e: IOException) {
            null
        } ?: return response
        // Closed before throwing, since no caller will receive it.
        response.close()
        val token = error.resetToken
        if (!token.isNullOrEmpty()) throw PasswordExpired(token, error.message)
        throw IOException(error.message)
    }

    companion object {
        /**
         * 64 × 1024 = 65,536 bytes.
         */
        private const val MAX_ERROR_BODY = 64L * 1024
    }
}
