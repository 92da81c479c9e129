/*
 * Supplies one ACVNetworkLogger per component, built from the SendAnalyticsEventsUseCase that the
 * included UsesCasesModule makes available.
 */
package com.aldavex.android.mobile.di.module

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.mobile.connectivity.ACVNetworkLogger
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [
        UsesCasesModule::class
    ]
)
class NetworkLoggerModule {

    @Provides
    @Singleton
    internal fun provideNetworkLogger(
        analytics: SendAnalyticsEventsUseCase
    ) = ACVNetworkLogger(usesCase = analytics)
}
