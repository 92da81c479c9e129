/*
 * Supplies the PaymentInfoProvider binding by resolving a PaymentsApi, a CheckoutApi and a
 * FeatureFlagProvider and passing them to UsesCasesModule.providePaymentsUseCase. get() resolves
 * the three in declaration order and delegates to the static providePaymentsUseCase, which
 * null-checks the module's result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider;
import com.aldavex.android.remote.api.CheckoutApi;
import com.aldavex.android.remote.api.PaymentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is PaymentInfoProvider; the name providePaymentsUseCase refers to the module
 * method that builds it.
 */
public final class UsesCasesModule_ProvidePaymentsUseCaseFactory implements Factory<PaymentInfoProvider> {
  private final UsesCasesModule module;

  private final Provider<PaymentsApi> paymentApiProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public UsesCasesModule_ProvidePaymentsUseCaseFactory(UsesCasesModule module,
      Provider<PaymentsApi> paymentApiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.paymentApiProvider = paymentApiProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public PaymentInfoProvider get() {
    // On every call all three providers are queried again, left to right, and the module method
    // receives their current results.
    return providePaymentsUseCase(module, paymentApiProvider.get(), checkoutApiProvider.get(), featureFlagProvider.get());
  }

  public static UsesCasesModule_ProvidePaymentsUseCaseFactory create(UsesCasesModule module,
      Provider<PaymentsApi> paymentApiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new UsesCasesModule_ProvidePaymentsUseCaseFactory(module, paymentApiProvider, checkoutApiProvider, featureFlagProvider);
  }

  public static PaymentInfoProvider providePaymentsUseCase(UsesCasesModule instance,
      PaymentsApi paymentApi, CheckoutApi checkoutApi, FeatureFlagProvider featureFlagProvider) {
    // Argument order must match the module method; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsUseCase(paymentApi, checkoutApi, featureFlagProvider));
  }
}
