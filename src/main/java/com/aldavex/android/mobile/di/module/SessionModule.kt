/*
 * Builds the session-level singletons. User preferences sit on the SharedPreferences named
 * "session" and are serialized with Json. A UserInfoHandler is layered on those preferences. A
 * SessionManager, exposed as SessionInfoProvider, combines messaging, notifications, the auction
 * DAO, analytics, feature flags and logout. Dagger resolves the chain UserPreferenceProvider, then
 * UserInfoProvider, then SessionManager from the parameter types, so the declaration order here
 * does not matter.
 */
package com.aldavex.android.mobile.di.module

import android.content.Context
import android.content.SharedPreferences
import com.aldavex.android.analytics.Analytics
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.auth.usecase.UserInfoHandler
import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.core.auth.usecase.UserPreferenceProvider
import com.aldavex.android.core.di.annotation.ApplicationContext
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.database.dao.AuctionDao
import com.aldavex.android.mobile.auction.SessionManager
import com.aldavex.android.mobile.di.module.network.LegacyNetworkingWrapperModule
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.messaging.MessagingManager
import com.aldavex.android.mobile.messaging.NotificationsService
import com.aldavex.android.mobile.settings.logout.usecase.LogoutUseCase
import com.aldavex.android.mobile.usecase.UserPreferencesUseCase
import com.aldavex.android.remote.di.dagger.modules.SerializationModule
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module(
    includes = [
        ApplicationModule::class,
        AnalyticsModule::class,
        MessagingModule::class,
        DatabaseModule::class,
        UsesCasesModule::class,
        AppPreferencesModule::class,
        LegacyNetworkingWrapperModule::class,
        SerializationModule::class,
        UsesCasesModule::class
    ]
)
class SessionModule {

    @Provides
    @Singleton
    fun provideSessionManager(
        @ApplicationContext context: Context,
        analytics: Analytics,
        manager: MessagingManager,
        notificationsService: NotificationsService,
        dao: AuctionDao,
        userPrefs: UserPreferencesUseCase,
        errorReporter: ErrorReportingProvider,
        userInfoProvider: UserInfoProvider,
        flags: FeatureFlagProvider,
        logoutUseCase: LogoutUseCase
    ): SessionInfoProvider {
        return SessionManager(
            context,
            analytics,
            manager,
            notificationsService,
            dao,
            userPrefs,
            errorReporter,
            userInfoProvider,
            flags,
            logoutUseCase
        )
    }

    @Provides
    @Singleton
    fun provideUserPreferenceProvider(
        @Named("session")
        preferences: SharedPreferences,
        errorReporting: ErrorReportingProvider,
        json: Json
    ): UserPreferenceProvider {
        return com.aldavex.android.core.auth.usecase.UserPreferencesUseCase(
            preferences, errorReporting, json
        )
    }

    /**
     * UserInfoHandler reads through the UserPreferenceProvider bound above and receives the same
     * Json instance, so both layers serialize the same way.
     */
    @Provides
    @Singleton
    fun provideUserInfoProvider(
        preferences: UserPreferenceProvider,
        errorReportingProvider: ErrorReportingProvider,
        json: Json
    ): UserInfoProvider {
        return UserInfoHandler(preferences, errorReportingProvider, json)
    }
}
