/*
 * Supplies a ViewModel that the ViewModelModule builds from payment info, analytics event sending,
 * session info and platform resources. The factory keeps the module and four providers, all set in
 * the constructor. Each get() resolves the four providers left to right and forwards them through
 * the static method. That method calls the module and throws a NullPointerException instead of
 * returning a null ViewModel.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesTransportationViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Yields PaymentInfoProvider values, which the module receives as its paymentsUseCase argument.
   */
  private final Provider<PaymentInfoProvider> paymentsUseCaseProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  public ViewModelModule_ProvidesTransportationViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<PaymentInfoProvider> paymentsUseCaseProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    this.module = module;
    this.paymentsUseCaseProvider = paymentsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public ViewModel get() {
    // The argument order (payment info, analytics, session, resources) is the same in the
    // constructor, create, this call and the static method, and must stay aligned across all four.
    return providesTransportationViewModel$app_storeRelease(module, paymentsUseCaseProvider.get(), analyticsProvider.get(), sessionProvider.get(), platformResourcesProvider.get());
  }

  public static ViewModelModule_ProvidesTransportationViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<PaymentInfoProvider> paymentsUseCaseProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    return new ViewModelModule_ProvidesTransportationViewModel$app_storeReleaseFactory(module, paymentsUseCaseProvider, analyticsProvider, sessionProvider, platformResourcesProvider);
  }

  /**
   * Can be invoked with concrete dependencies, bypassing the providers. No provider lookup or
   * caching happens on this path, but the null check on the module's result still applies.
   */
  public static ViewModel providesTransportationViewModel$app_storeRelease(
      ViewModelModule instance, PaymentInfoProvider paymentsUseCase,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase, SessionInfoProvider sessionProvider,
      PlatformResources resources) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransportationViewModel$app_storeRelease(paymentsUseCase, sendAnalyticsEventsUseCase, sessionProvider, resources));
  }
}
