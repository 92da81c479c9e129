/*
 * Declares a Dagger subcomponent that injects a PaymentActivity; its Builder, inherited from
 * AndroidInjector.Builder, receives the activity instance to inject.
 */
package com.aldavex.android.mobile.di.component;

import com.aldavex.android.mobile.activity.payments.PaymentActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentedPaymentSubcomponent extends AndroidInjector<PaymentActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PaymentActivity> {}
}
