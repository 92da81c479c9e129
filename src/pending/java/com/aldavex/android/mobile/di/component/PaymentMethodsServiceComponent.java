/*
 * Declares a Dagger subcomponent that injects a PaymentMethodsService; its Builder, inherited from
 * AndroidInjector.Builder, receives the service instance to inject.
 */
package com.aldavex.android.mobile.di.component;

import com.aldavex.android.mobile.service.PaymentMethodsService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PaymentMethodsServiceComponent extends AndroidInjector<PaymentMethodsService> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PaymentMethodsService> {}
}
