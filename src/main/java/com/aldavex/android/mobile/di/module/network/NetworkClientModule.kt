/*
 * Builds six singleton OkHttpClient variants, each under its own @Named qualifier, from
 * interceptors supplied by NetworkInterceptorModule. Every builder first runs addApmInterceptors,
 * and the token-handling variants register one shared JWTAuthInterceptor both as authenticator and
 * as network interceptor. Each variant starts from a fresh Builder, so each owns its own
 * connection pool and dispatcher.
 */
package com.aldavex.android.mobile.di.module.network

import com.aldavex.android.analytics.Analytics
import com.aldavex.android.mobile.di.module.AppPreferencesModule
import com.aldavex.android.remote.interceptor.BuildInfoInterceptor
import com.aldavex.android.remote.interceptor.DebugLoggingInterface
import com.aldavex.android.remote.interceptor.JWTAuthInterceptor
import com.aldavex.android.remote.interceptor.LoginInterceptor
import com.aldavex.android.remote.interceptor.RetryInterceptor
import com.aldavex.android.remote.interceptor.SnakeJsonStrategyInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module(includes = [NetworkInterceptorModule::class, AppPreferencesModule::class])
class NetworkClientModule {
    @Provides
    @Singleton
    @Named(NO_AUTH_CLIENT)
    fun provideNoAuthClient(
        andInfo: BuildInfoInterceptor,
        debug: DebugLoggingInterface
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addApmInterceptors(debug)
            addNetworkInterceptor(andInfo)
        }.build()
    }

    @Provides
    @Singleton
    @Named(ENT_CLIENT)
    fun provideEntClient(
        authInterceptor: JWTAuthInterceptor,
        retry: RetryInterceptor,
        andInfo: BuildInfoInterceptor,
        debug: DebugLoggingInterface
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addApmInterceptors(debug)
            // As an application interceptor, retry wraps the whole chain, so each new attempt runs
            // again through the network interceptors and the 401 authenticator.
            addInterceptor(retry)
            addNetworkInterceptor(andInfo)
            // OkHttp calls the authenticator after a 401 response to obtain a retried request, and
            // the same object also runs as a network interceptor on every outgoing request.
            authenticator(authInterceptor)
            addNetworkInterceptor(authInterceptor)
        }.build()
    }

    @Provides
    @Singleton
    @Named(JWT_CLIENT)
    fun provideJwtClient(
        authInterceptor: JWTAuthInterceptor,
        andInfo: BuildInfoInterceptor,
        debug: DebugLoggingInterface
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addApmInterceptors(debug)
            addNetworkInterceptor(andInfo)
            authenticator(authInterceptor)
            addNetworkInterceptor(authInterceptor)
        }.build()
    }

    @Provides
    @Singleton
    @Named(JWT_SNAKE_JSON_CLIENT)
    fun provideJwtTykClient(
        authInterceptor: JWTAuthInterceptor,
        andInfo: BuildInfoInterceptor,
        debug: DebugLoggingInterface,
        snakeJsonStrategyInterceptor: SnakeJsonStrategyInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addApmInterceptors(debug)
            addNetworkInterceptor(andInfo)
            authenticator(authInterceptor)
            addNetworkInterceptor(authInterceptor)
            // Added last, this network interceptor sees the request after the build-info and auth
            // interceptors and sees the response before them.
            addNetworkInterceptor(snakeJsonStrategyInterceptor)
        }.build()
    }

    @Provides
    @Singleton
    @Named(LOGIN_CLIENT)
    fun provideLoginClient(
        andInfo: BuildInfoInterceptor,
        login: LoginInterceptor,
        debug: DebugLoggingInterface
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addApmInterceptors(debug)
            // There is no authenticator here, so a 401 from a login call goes back to the caller
            // rather than into token handling.
            addInterceptor(login)
            addNetworkInterceptor(andInfo)
        }.build()
    }

    @Provides
    @Singleton
    @Named(BLANK_CLIENT)
    fun provideBlankUrlClient(debug: DebugLoggingInterface): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addApmInterceptors(debug)
        }.build()
    }

    private fun OkHttpClient.Builder.addApmInterceptors(debug: DebugLoggingInterface) {
        // Hands the builder to Analytics before any other interceptor is added.
        Analytics.addOkHttpListeners(this)
    }

    companion object {
        const val JWT_CLIENT = "JwtClient"
        const val JWT_SNAKE_JSON_CLIENT = "Jwt_snake_json_strategy_Client"
        const val ENT_CLIENT = "EntClient"
        const val NO_AUTH_CLIENT = "NoAuthClient"
        const val LOGIN_CLIENT = "LoginClient"
        const val BLANK_CLIENT = "BlankClient"
    }
}
