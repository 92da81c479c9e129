/*
 * Supplies an ACVNetworkLogger by fetching a SendAnalyticsEventsUseCase and passing it to
 * NetworkLoggerModule.provideNetworkLogger$app_storeRelease. get delegates to the static method of
 * the same name, which rejects a null result. Nothing is cached, so each get call builds through
 * the module again.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.mobile.connectivity.ACVNetworkLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkLoggerModule_ProvideNetworkLogger$app_storeReleaseFactory implements Factory<ACVNetworkLogger> {
  private final NetworkLoggerModule module;

  /**
   * This provider is queried once per get call and never at construction, so the analytics
   * dependency is resolved lazily.
   */
  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public NetworkLoggerModule_ProvideNetworkLogger$app_storeReleaseFactory(
      NetworkLoggerModule module, Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ACVNetworkLogger get() {
    return provideNetworkLogger$app_storeRelease(module, analyticsProvider.get());
  }

  public static NetworkLoggerModule_ProvideNetworkLogger$app_storeReleaseFactory create(
      NetworkLoggerModule module, Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new NetworkLoggerModule_ProvideNetworkLogger$app_storeReleaseFactory(module, analyticsProvider);
  }

  public static ACVNetworkLogger provideNetworkLogger$app_storeRelease(NetworkLoggerModule instance,
      SendAnalyticsEventsUseCase saeuc) {
    // A null logger from the module raises NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkLogger$app_storeRelease(saeuc));
  }
}
