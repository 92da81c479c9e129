/*
 * Supplies CheckoutUseCase built by UsesCasesModule from a CheckoutApi resolved through its
 * provider.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.providers.checkout.CheckoutUseCase;
import com.aldavex.android.remote.api.CheckoutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideCheckoutUseCaseFactory implements Factory<CheckoutUseCase> {
  private final UsesCasesModule module;

  /**
   * Held unresolved so building the factory does not require a CheckoutApi to exist yet.
   */
  private final Provider<CheckoutApi> checkoutApiProvider;

  public UsesCasesModule_ProvideCheckoutUseCaseFactory(UsesCasesModule module,
      Provider<CheckoutApi> checkoutApiProvider) {
    this.module = module;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public CheckoutUseCase get() {
    return provideCheckoutUseCase(module, checkoutApiProvider.get());
  }

  public static UsesCasesModule_ProvideCheckoutUseCaseFactory create(UsesCasesModule module,
      Provider<CheckoutApi> checkoutApiProvider) {
    return new UsesCasesModule_ProvideCheckoutUseCaseFactory(module, checkoutApiProvider);
  }

  /**
   * Entry point for callers that already hold a CheckoutApi; a null use case triggers
   * NullPointerException.
   */
  public static CheckoutUseCase provideCheckoutUseCase(UsesCasesModule instance, CheckoutApi checkoutApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutUseCase(checkoutApi));
  }
}
