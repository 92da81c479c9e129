/*
 * intercept reads the stored JWT on every request, so a pair that authenticate stores is used by
 * every request sent after it. Because authenticate is synchronized on this object, refreshes run
 * one after another, and each one reads the JWT left by the one before. Returning a request from
 * authenticate asks OkHttp to retry it, while throwing fails the call.
 */
package com.aldavex.android.remote.interceptor

import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.core.events.UnauthorizedEvent
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.remote.api.RefreshApi
import com.aldavex.android.remote.exception.UnAuthenticatedException
import com.aldavex.android.remote.model.jwt.RefreshTokenBody
import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.greenrobot.eventbus.EventBus

/**
 * Serves both as the network interceptor that attaches the session's JWT and as the authenticator
 * that OkHttp calls after a 401: it refreshes the JWT through [RefreshApi], stores the new pair and
 * retries with it (a call refused with a token that another call has already replaced retries with
 * the stored one). When there is no refresh token, or the refresh fails, an
 * [UnauthorizedEvent] is posted and the call fails with [UnAuthenticatedException].
 */
class JWTAuthInterceptor(
    private val userInfo: UserInfoProvider,
    private val refreshApi: RefreshApi,
    private val eventBus: EventBus,
    private val errorReporter: ErrorReportingProvider,
) : Interceptor, Authenticator {

    override fun intercept(chain: Interceptor.Chain): Response {
        val jwt = userInfo.getJWT()
        // With no JWT stored the header is left off, and a later 401 skips the replaced-token
        // check in authenticate because the stored value is empty.
        val request = if (jwt.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header(HEADER_AUTHORIZATION, "$BEARER $jwt").build()
        }
        return chain.proceed(request)
    }

    // One refresh at a time: calls refused side by side would spend the same refresh token twice.
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // Refused with a token another call has since replaced: retry with the stored one (intercept attaches it).
        val stored = userInfo.getJWT()
        // Example: with stored JWT B and a refused request that sent Bearer A, the values differ,
        // so the same request is retried without refreshing; if it sent Bearer B, they match and a
        // refresh follows.
        if (!stored.isNullOrEmpty() && response.networkResponse?.request?.header(HEADER_AUTHORIZATION) != "$BEARER $stored") {
            return response.request
        }
        val refreshToken = userInfo.getRefreshToken()
        if (refreshToken.isNullOrBlank()) {
            throw unauthenticated()
        }
        // Synchronous: runs on the thread of the refused call.
        val refreshed = try {
            // body() is null for a non-2xx reply, so a refused refresh also ends in
            // unauthenticated, without a report.
            refreshApi.refreshJWT(RefreshTokenBody(refreshToken)).execute().body()
        } catch (e: IOException) {
            errorReporter.reportError(e)
            null
        } ?: throw unauthenticated()
        // Stored before returning, so calls waiting on the lock see the new JWT and take the early
        // return.
        userInfo.storeJwtInfo(refreshed.jwtToken, refreshed.refreshToken)
        // header() replaces the refused Authorization value rather than adding a second one.
        return response.request.newBuilder()
            .header(HEADER_AUTHORIZATION, "$BEARER ${refreshed.jwtToken}")
            .build()
    }

    /**
     * Posts the event each time it runs; both give-up paths call it once before throwing.
     */
    private fun unauthenticated(): UnAuthenticatedException {
        eventBus.post(UnauthorizedEvent())
        return UnAuthenticatedException("User is not authenticated")
    }

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer"
    }
}
