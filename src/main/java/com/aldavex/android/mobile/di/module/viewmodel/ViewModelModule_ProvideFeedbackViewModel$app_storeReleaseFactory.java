/*
 * Supplies the feedback ViewModel from the same off-boarding use case type the confirmation
 * factory uses, plus platform resources, session info and analytics. Each get() resolves the four
 * providers in field order and passes them with the module to the static helper. It returns
 * whatever non-null ViewModel the module builds. No instance is kept between calls.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.account.offboarding.OffBoardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideFeedbackViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<OffBoardingUseCase> offBoardingUseCaseProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  /**
   * Stores references without calling or checking any provider.
   */
  public ViewModelModule_ProvideFeedbackViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<OffBoardingUseCase> offBoardingUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.module = module;
    this.offBoardingUseCaseProvider = offBoardingUseCaseProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ViewModel get() {
    // Four lookups in the order off-boarding, resources, session, analytics, then one module call.
    return provideFeedbackViewModel$app_storeRelease(module, offBoardingUseCaseProvider.get(), platformResourcesProvider.get(), sessionProvider.get(), analyticsProvider.get());
  }

  /**
   * Same parameters and order as the constructor.
   */
  public static ViewModelModule_ProvideFeedbackViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<OffBoardingUseCase> offBoardingUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new ViewModelModule_ProvideFeedbackViewModel$app_storeReleaseFactory(module, offBoardingUseCaseProvider, platformResourcesProvider, sessionProvider, analyticsProvider);
  }

  /**
   * The parameter named analyticsProvider is the analytics use case instance itself, not a
   * Provider; it is passed straight to the module.
   */
  public static ViewModel provideFeedbackViewModel$app_storeRelease(ViewModelModule module,
      OffBoardingUseCase offBoardingUseCase, PlatformResources platformResources,
      SessionInfoProvider sessionProvider, SendAnalyticsEventsUseCase analyticsProvider) {
    // Dagger's check throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFeedbackViewModel$app_storeRelease(offBoardingUseCase, platformResources, sessionProvider, analyticsProvider));
  }
}
