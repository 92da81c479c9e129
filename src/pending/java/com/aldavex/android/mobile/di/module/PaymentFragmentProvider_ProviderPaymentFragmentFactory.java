/*
 * Yields a PaymentFragment for the Factory interface. get() fetches a fragment from the stored
 * provider and passes it through the module's identity method.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.payments.fragments.payment.PaymentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentFragmentProvider_ProviderPaymentFragmentFactory implements Factory<PaymentFragment> {
  private final PaymentFragmentProvider module;

  /**
   * Consulted on each get(), with no caching in this class.
   */
  private final Provider<PaymentFragment> fragmentProvider;

  public PaymentFragmentProvider_ProviderPaymentFragmentFactory(PaymentFragmentProvider module,
      Provider<PaymentFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentFragment get() {
    return providerPaymentFragment(module, fragmentProvider.get());
  }

  public static PaymentFragmentProvider_ProviderPaymentFragmentFactory create(
      PaymentFragmentProvider module, Provider<PaymentFragment> fragmentProvider) {
    return new PaymentFragmentProvider_ProviderPaymentFragmentFactory(module, fragmentProvider);
  }

  public static PaymentFragment providerPaymentFragment(PaymentFragmentProvider instance,
      PaymentFragment fragment) {
    // The module method returns its argument unchanged, so a null fragment from the provider is
    // what triggers this NullPointerException.
    return Preconditions.checkNotNull(instance.providerPaymentFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
