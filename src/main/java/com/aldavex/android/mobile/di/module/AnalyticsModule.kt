/*
 * Provides app-wide singletons for analytics and crash reporting. Analytics comes from the running
 * ACVApplication and Crashlytics from its global instance, and CrashReportingHandler combines the
 * two into the ErrorReportingProvider.
 */
package com.aldavex.android.mobile.di.module

import android.app.Application
import com.aldavex.android.analytics.Analytics
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.core.framework.ACVApplication
import com.aldavex.android.mobile.reporting.CrashReportingHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [(ApplicationModule::class)])
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideAnalytics(application: Application): Analytics {
        // Throws ClassCastException if the injected Application is not an ACVApplication.
        return (application as ACVApplication).analytics
    }

    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    @Provides
    @Singleton
    fun provideErrorReporter(crashlytics: FirebaseCrashlytics, analytics: Analytics): ErrorReportingProvider {
        return CrashReportingHandler(crashlytics, analytics)
    }
}
