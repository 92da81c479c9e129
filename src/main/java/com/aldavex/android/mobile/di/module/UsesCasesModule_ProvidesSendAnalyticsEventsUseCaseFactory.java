/*
 * Supplies SendAnalyticsEventsUseCase by combining an Analytics instance and a SessionInfoProvider
 * through UsesCasesModule.providesSendAnalyticsEventsUseCase. create() stores the two providers.
 * get() resolves both in that order, calls the module, and checkNotNullFromProvides throws if the
 * module returned null. The resulting type is what the report-issue factory requests through its
 * analyticsProvider.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesSendAnalyticsEventsUseCaseFactory implements Factory<SendAnalyticsEventsUseCase> {
  private final UsesCasesModule module;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Named for a session manager, but it supplies a SessionInfoProvider, matching the module
   * method's second parameter.
   */
  private final Provider<SessionInfoProvider> sessionManagerProvider;

  public UsesCasesModule_ProvidesSendAnalyticsEventsUseCaseFactory(UsesCasesModule module,
      Provider<Analytics> analyticsProvider,
      Provider<SessionInfoProvider> sessionManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SendAnalyticsEventsUseCase get() {
    // Analytics is resolved before session info on every call; nothing is kept between calls.
    return providesSendAnalyticsEventsUseCase(module, analyticsProvider.get(), sessionManagerProvider.get());
  }

  public static UsesCasesModule_ProvidesSendAnalyticsEventsUseCaseFactory create(
      UsesCasesModule module, Provider<Analytics> analyticsProvider,
      Provider<SessionInfoProvider> sessionManagerProvider) {
    return new UsesCasesModule_ProvidesSendAnalyticsEventsUseCaseFactory(module, analyticsProvider, sessionManagerProvider);
  }

  public static SendAnalyticsEventsUseCase providesSendAnalyticsEventsUseCase(
      UsesCasesModule instance, Analytics analytics,
      SessionInfoProvider sessionInfoProvider) {
    // Static form for callers with both values already resolved; a null module result still
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.providesSendAnalyticsEventsUseCase(analytics, sessionInfoProvider));
  }
}
