/*
 * Supplies a SendAnalyticsEventsUseCase to a Dagger graph by asking a UsesCasesModule instance to
 * build one from an Analytics and a SessionInfoProvider. The graph holds this factory as a
 * Provider, made either by the constructor or by create. Each get call pulls a value from both
 * dependency providers and routes them through the static method, which callers that already hold
 * the dependencies can also use directly.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.auth.session.SessionInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsesCasesModule_ProvidesSendAnalyticsEventsUseCase$app_storeReleaseFactory implements Factory<SendAnalyticsEventsUseCase> {
  private final UsesCasesModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionInfoProvider> sessionManagerProvider;

  public UsesCasesModule_ProvidesSendAnalyticsEventsUseCase$app_storeReleaseFactory(
      UsesCasesModule module, Provider<Analytics> analyticsProvider,
      Provider<SessionInfoProvider> sessionManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SendAnalyticsEventsUseCase get() {
    // Nothing is cached here, so every call reaches the module method again; any single-instance
    // behaviour has to come from outside this factory.
    return providesSendAnalyticsEventsUseCase$app_storeRelease(module, analyticsProvider.get(), sessionManagerProvider.get());
  }

  public static UsesCasesModule_ProvidesSendAnalyticsEventsUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<Analytics> analyticsProvider,
      Provider<SessionInfoProvider> sessionManagerProvider) {
    return new UsesCasesModule_ProvidesSendAnalyticsEventsUseCase$app_storeReleaseFactory(module, analyticsProvider, sessionManagerProvider);
  }

  public static SendAnalyticsEventsUseCase providesSendAnalyticsEventsUseCase$app_storeRelease(
      UsesCasesModule instance, Analytics analytics, SessionInfoProvider sessionManager) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null into the graph.
    return Preconditions.checkNotNull(instance.providesSendAnalyticsEventsUseCase$app_storeRelease(analytics, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
