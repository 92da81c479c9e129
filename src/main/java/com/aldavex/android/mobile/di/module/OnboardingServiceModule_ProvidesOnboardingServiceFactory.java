/*
 * Supplies the OnboardingService binding declared in OnboardingServiceModule. get fetches an
 * OnboardingService from serviceProvider and passes it through providesOnboardingService, which
 * returns it unchanged and rejects null. No caching happens here, so each get call asks
 * serviceProvider again.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.interstitial.service.OnboardingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingServiceModule_ProvidesOnboardingServiceFactory implements Factory<OnboardingService> {
  private final OnboardingServiceModule module;

  /**
   * This provider is queried on every get call, not when the factory is constructed.
   */
  private final Provider<OnboardingService> serviceProvider;

  public OnboardingServiceModule_ProvidesOnboardingServiceFactory(OnboardingServiceModule module,
      Provider<OnboardingService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OnboardingService get() {
    return providesOnboardingService(module, serviceProvider.get());
  }

  public static OnboardingServiceModule_ProvidesOnboardingServiceFactory create(
      OnboardingServiceModule module, Provider<OnboardingService> serviceProvider) {
    return new OnboardingServiceModule_ProvidesOnboardingServiceFactory(module, serviceProvider);
  }

  public static OnboardingService providesOnboardingService(OnboardingServiceModule instance,
      OnboardingService service) {
    // The service passes through the module method untouched; checkNotNullFromProvides throws
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesOnboardingService(service));
  }
}
