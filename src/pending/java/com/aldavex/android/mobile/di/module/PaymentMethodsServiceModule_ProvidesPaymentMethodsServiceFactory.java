/*
 * Implements Factory for the PaymentMethodsService binding. get() pulls a service from the held
 * provider and routes it through the module's pass-through method, which returns the same object.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.service.PaymentMethodsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodsServiceModule_ProvidesPaymentMethodsServiceFactory implements Factory<PaymentMethodsService> {
  private final PaymentMethodsServiceModule module;

  /**
   * Supplies the service argument and is read on every get(), so whatever lifetime it gives its
   * instances carries through unchanged.
   */
  private final Provider<PaymentMethodsService> serviceProvider;

  public PaymentMethodsServiceModule_ProvidesPaymentMethodsServiceFactory(
      PaymentMethodsServiceModule module, Provider<PaymentMethodsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentMethodsService get() {
    return providesPaymentMethodsService(module, serviceProvider.get());
  }

  public static PaymentMethodsServiceModule_ProvidesPaymentMethodsServiceFactory create(
      PaymentMethodsServiceModule module, Provider<PaymentMethodsService> serviceProvider) {
    return new PaymentMethodsServiceModule_ProvidesPaymentMethodsServiceFactory(module, serviceProvider);
  }

  public static PaymentMethodsService providesPaymentMethodsService(PaymentMethodsServiceModule instance,
      PaymentMethodsService service) {
    // A null service from the provider comes straight back from the module, which makes this throw
    // a NullPointerException carrying the message.
    return Preconditions.checkNotNull(instance.providesPaymentMethodsService(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
