/*
 * Produces a CheckoutUseCase for the Factory interface. get() resolves a CheckoutApi from its
 * provider, asks the module to build the use case from it, and null-checks the result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.CheckoutApi;
import com.aldavex.android.repo.providers.checkout.CheckoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideCheckoutUseCase$app_storeReleaseFactory implements Factory<CheckoutUseCase> {
  private final UsesCasesModule module;

  /**
   * The only dependency of this binding. It is resolved each time get() runs, not once at
   * construction.
   */
  private final Provider<CheckoutApi> checkoutApiProvider;

  public UsesCasesModule_ProvideCheckoutUseCase$app_storeReleaseFactory(UsesCasesModule module,
      Provider<CheckoutApi> checkoutApiProvider) {
    this.module = module;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public CheckoutUseCase get() {
    return provideCheckoutUseCase$app_storeRelease(module, checkoutApiProvider.get());
  }

  public static UsesCasesModule_ProvideCheckoutUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<CheckoutApi> checkoutApiProvider) {
    return new UsesCasesModule_ProvideCheckoutUseCase$app_storeReleaseFactory(module, checkoutApiProvider);
  }

  public static CheckoutUseCase provideCheckoutUseCase$app_storeRelease(UsesCasesModule instance,
      CheckoutApi checkoutApi) {
    // create() and the constructor only store references, so the module is first invoked here. A
    // null use case throws a NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideCheckoutUseCase$app_storeRelease(checkoutApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
