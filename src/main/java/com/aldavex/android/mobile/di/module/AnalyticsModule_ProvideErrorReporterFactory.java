/*
 * Factory for ErrorReportingProvider built from two dependencies. Each get() fetches a
 * FirebaseCrashlytics and an Analytics from their providers and passes both to
 * AnalyticsModule.provideErrorReporter, returning a non-null result or throwing.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideErrorReporterFactory implements Factory<ErrorReportingProvider> {
  private final AnalyticsModule module;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvideErrorReporterFactory(AnalyticsModule module,
      Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.crashlyticsProvider = crashlyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ErrorReportingProvider get() {
    // Crashlytics is fetched before Analytics on every call; an exception from the first provider
    // skips the second.
    return provideErrorReporter(module, crashlyticsProvider.get(), analyticsProvider.get());
  }

  public static AnalyticsModule_ProvideErrorReporterFactory create(AnalyticsModule module,
      Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideErrorReporterFactory(module, crashlyticsProvider, analyticsProvider);
  }

  public static ErrorReportingProvider provideErrorReporter(AnalyticsModule instance,
      FirebaseCrashlytics crashlytics, Analytics analytics) {
    // A null error reporter from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorReporter(crashlytics, analytics));
  }
}
