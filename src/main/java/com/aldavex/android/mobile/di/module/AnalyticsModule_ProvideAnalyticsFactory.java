/*
 * Factory for Analytics: each get() fetches the Application from its provider and passes it to
 * AnalyticsModule.provideAnalytics, failing if that method returns null.
 */
package com.aldavex.android.mobile.di.module;

import android.app.Application;

import com.aldavex.android.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Analytics get() {
    // The Application is looked up on every call; this factory keeps no Analytics instance.
    return provideAnalytics(module, applicationProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, applicationProvider);
  }

  public static Analytics provideAnalytics(AnalyticsModule instance, Application application) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(application));
  }
}
