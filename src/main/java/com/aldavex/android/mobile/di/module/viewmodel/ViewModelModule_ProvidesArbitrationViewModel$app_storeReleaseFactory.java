/*
 * Builds the arbitration ViewModel from the module and three providers: analytics, platform
 * resources and payment info. Each get() resolves them in field order and delegates to the
 * module's providesArbitrationViewModel$app_storeRelease. The static create and provide methods
 * give the same wiring without an instance. A null module result is rejected by
 * checkNotNullFromProvides.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesArbitrationViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  /**
   * Despite the field name, this supplies a PaymentInfoProvider, which is passed as the module
   * method's third argument.
   */
  private final Provider<PaymentInfoProvider> paymentsUseCaseProvider;

  /**
   * Records the references without calling them; a null provider is reported only by get().
   */
  public ViewModelModule_ProvidesArbitrationViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<PaymentInfoProvider> paymentsUseCaseProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.paymentsUseCaseProvider = paymentsUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // All three providers are queried on each call, analytics first and payment info last, before
    // the module builds the ViewModel.
    return providesArbitrationViewModel$app_storeRelease(module, analyticsProvider.get(), platformResourcesProvider.get(), paymentsUseCaseProvider.get());
  }

  public static ViewModelModule_ProvidesArbitrationViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<PaymentInfoProvider> paymentsUseCaseProvider) {
    return new ViewModelModule_ProvidesArbitrationViewModel$app_storeReleaseFactory(module, analyticsProvider, platformResourcesProvider, paymentsUseCaseProvider);
  }

  public static ViewModel providesArbitrationViewModel$app_storeRelease(ViewModelModule module,
      SendAnalyticsEventsUseCase analyticsUseCase, PlatformResources platformResources,
      PaymentInfoProvider paymentInfoProvider) {
    // Throws a NullPointerException if the module returns null, keeping get() from ever returning
    // null.
    return Preconditions.checkNotNullFromProvides(module.providesArbitrationViewModel$app_storeRelease(analyticsUseCase, platformResources, paymentInfoProvider));
  }
}
