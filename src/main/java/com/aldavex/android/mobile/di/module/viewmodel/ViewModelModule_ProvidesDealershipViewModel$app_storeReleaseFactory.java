/*
 * Supplies the dealership ViewModel through Dagger. The factory holds a ViewModelModule and three
 * Providers. On each get() it resolves the providers and passes their values to the static
 * providesDealershipViewModel$app_storeRelease. That method calls the module method of the same
 * name and rejects a null result with NullPointerException.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesDealershipViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<PaymentInfoProvider> paymentsUseCaseProvider;

  public ViewModelModule_ProvidesDealershipViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<PaymentInfoProvider> paymentsUseCaseProvider) {
    // Assignment only; the providers stay unresolved until get() asks for them.
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.paymentsUseCaseProvider = paymentsUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Resolves sessionProvider, platformResourcesProvider and paymentsUseCaseProvider in that
    // order on every call. Nothing is cached, so each get() invokes the module again.
    return providesDealershipViewModel$app_storeRelease(module, sessionProvider.get(), platformResourcesProvider.get(), paymentsUseCaseProvider.get());
  }

  public static ViewModelModule_ProvidesDealershipViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<PaymentInfoProvider> paymentsUseCaseProvider) {
    // Same as calling the constructor with these four arguments.
    return new ViewModelModule_ProvidesDealershipViewModel$app_storeReleaseFactory(module, sessionProvider, platformResourcesProvider, paymentsUseCaseProvider);
  }

  public static ViewModel providesDealershipViewModel$app_storeRelease(ViewModelModule instance,
      SessionInfoProvider sessionProvider, PlatformResources platformResources,
      PaymentInfoProvider paymentsUseCase) {
    // Callers holding the three instances can use this method directly. A null from the module
    // surfaces here as NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDealershipViewModel$app_storeRelease(sessionProvider, platformResources, paymentsUseCase));
  }
}
