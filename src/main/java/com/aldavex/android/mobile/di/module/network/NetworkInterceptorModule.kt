/*
 * Provides interceptor instances for the OkHttp clients in NetworkClientModule, taking session,
 * analytics, Moshi, event bus and preference bindings from the included modules. Each provider is
 * @Singleton, so every client asking for a given interceptor type receives the same instance. As a
 * result, the ENT, JWT and snake-JSON clients all share one JWTAuthInterceptor.
 */
package com.aldavex.android.mobile.di.module.network

import android.content.SharedPreferences
import android.os.Build
import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.core.models.BuildInfo
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.di.annotation.VersionName
import com.aldavex.android.mobile.di.module.AnalyticsModule
import com.aldavex.android.mobile.di.module.AppPreferencesModule
import com.aldavex.android.mobile.di.module.ApplicationModule
import com.aldavex.android.mobile.di.module.EventBusModule
import com.aldavex.android.mobile.di.module.SessionModule
import com.aldavex.android.remote.api.RefreshApi
import com.aldavex.android.remote.di.dagger.modules.MoshiModule
import com.aldavex.android.remote.interceptor.BuildInfoInterceptor
import com.aldavex.android.remote.interceptor.DebugLoggingInterceptor
import com.aldavex.android.remote.interceptor.DebugLoggingInterface
import com.aldavex.android.remote.interceptor.JWTAuthInterceptor
import com.aldavex.android.remote.interceptor.LoginInterceptor
import com.aldavex.android.remote.interceptor.RetryInterceptor
import com.aldavex.android.remote.interceptor.SnakeJsonStrategyInterceptor
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.util.TimeZone
import javax.inject.Named
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Module(
    includes = [
        SessionModule::class,
        AnalyticsModule::class,
        MoshiModule::class,
        EventBusModule::class,
        ApplicationModule::class,
        AppPreferencesModule::class,
    ]
)
class NetworkInterceptorModule {
    @Provides
    @Singleton
    fun provideRetryInterceptor(): RetryInterceptor = RetryInterceptor()

    /**
     * Argument order differs from parameter order: the constructor takes the refresh API second
     * and the event bus third.
     */
    @Provides
    @Singleton
    fun provideJwtAuthInterceptor(
        userInfo: UserInfoProvider,
        bus: EventBus,
        refresh: RefreshApi,
        reporter: ErrorReportingProvider,
    ): JWTAuthInterceptor  = JWTAuthInterceptor(userInfo, refresh, bus, reporter)

    @Provides
    @Singleton
    fun provideAndroidInfoInterceptor(
        @VersionName versionName: String
    ): BuildInfoInterceptor = BuildInfoInterceptor(
        object : BuildInfo {
            override val timeZoneId: String
                get() = TimeZone.getDefault().id
            override val versionRelease: String
                get() = Build.VERSION.RELEASE
            override val versionSDK: String
                get() = Build.VERSION.SDK_INT.toString()
            // A fixed literal, unlike the other properties, which come from the device or the
            // build.
            override val clientType: String
                get() = "Android"
            override val versionName: String
                get() = versionName
        }
    )

    @Provides
    @Singleton
    fun provideLoginInterceptor(moshi: Moshi): LoginInterceptor = LoginInterceptor(moshi)

    /**
     * Bound to the DebugLoggingInterface type and backed by a DebugLoggingInterceptor that reads
     * the SharedPreferences bound under DEV_SETTINGS_PREFERENCES.
     */
    @Provides
    @Singleton
    fun provideDebugLoggingInterface(
        @Named("DEV_SETTINGS_PREFERENCES") prefs: SharedPreferences
    ): DebugLoggingInterface = DebugLoggingInterceptor(prefs)

    /**
     * Takes no dependencies; NetworkClientModule adds it to the JWT_SNAKE_JSON_CLIENT variant.
     */
    @Provides
    @Singleton
    fun providesTykInterceptor(): SnakeJsonStrategyInterceptor = SnakeJsonStrategyInterceptor()
}
