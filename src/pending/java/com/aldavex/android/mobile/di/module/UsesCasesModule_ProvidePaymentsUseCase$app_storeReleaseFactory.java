/*
 * Supplies a PaymentInfoProvider built by UsesCasesModule from a PaymentsApi and a CheckoutApi.
 * get() resolves both providers and passes them to the static provide method, which calls the
 * module and throws if it returns null. The static create and provide methods let callers build
 * the factory, or the value itself, without holding an instance.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.CheckoutApi;
import com.aldavex.android.remote.api.PaymentsApi;
import com.aldavex.android.repo.repositories.payments.PaymentInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidePaymentsUseCase$app_storeReleaseFactory implements Factory<PaymentInfoProvider> {
  private final UsesCasesModule module;

  private final Provider<PaymentsApi> paymentApiProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  public UsesCasesModule_ProvidePaymentsUseCase$app_storeReleaseFactory(UsesCasesModule module,
      Provider<PaymentsApi> paymentApiProvider, Provider<CheckoutApi> checkoutApiProvider) {
    this.module = module;
    this.paymentApiProvider = paymentApiProvider;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public PaymentInfoProvider get() {
    // Java evaluates arguments left to right, so the payments provider is resolved before the
    // checkout one. If either provider throws, the module is never called.
    return providePaymentsUseCase$app_storeRelease(module, paymentApiProvider.get(), checkoutApiProvider.get());
  }

  public static UsesCasesModule_ProvidePaymentsUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<PaymentsApi> paymentApiProvider,
      Provider<CheckoutApi> checkoutApiProvider) {
    return new UsesCasesModule_ProvidePaymentsUseCase$app_storeReleaseFactory(module, paymentApiProvider, checkoutApiProvider);
  }

  public static PaymentInfoProvider providePaymentsUseCase$app_storeRelease(
      UsesCasesModule instance, PaymentsApi paymentApi, CheckoutApi checkoutApi) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a caller of get() never receives null.
    return Preconditions.checkNotNull(instance.providePaymentsUseCase$app_storeRelease(paymentApi, checkoutApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
