/*
 * Supplies a ViewModel that the ViewModelModule builds from a PaymentInfoProvider and
 * PlatformResources. On each call, get() resolves each stored provider once and passes the values
 * to the static method. That method calls the module and turns a null result into a
 * NullPointerException rather than returning it.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesPaymentConfirmationViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Holds a provider of PaymentInfoProvider under the name paymentsUseCaseProvider; the value it
   * yields becomes the module's paymentsUseCase argument.
   */
  private final Provider<PaymentInfoProvider> paymentsUseCaseProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  public ViewModelModule_ProvidesPaymentConfirmationViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<PaymentInfoProvider> paymentsUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    this.module = module;
    this.paymentsUseCaseProvider = paymentsUseCaseProvider;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public ViewModel get() {
    return providesPaymentConfirmationViewModel$app_storeRelease(module, paymentsUseCaseProvider.get(), platformResourcesProvider.get());
  }

  /**
   * Equivalent to the constructor. It does no null checks on the module or the providers, so a
   * null one only fails when get() dereferences it.
   */
  public static ViewModelModule_ProvidesPaymentConfirmationViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<PaymentInfoProvider> paymentsUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    return new ViewModelModule_ProvidesPaymentConfirmationViewModel$app_storeReleaseFactory(module, paymentsUseCaseProvider, platformResourcesProvider);
  }

  public static ViewModel providesPaymentConfirmationViewModel$app_storeRelease(
      ViewModelModule instance, PaymentInfoProvider paymentsUseCase, PlatformResources resources) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentConfirmationViewModel$app_storeRelease(paymentsUseCase, resources));
  }
}
