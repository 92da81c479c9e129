/*
 * Factory behind the @Prototype PaymentActivity binding. get() reads the activity from
 * activityProvider, passes it through FragmentedPaymentModule and null-checks the result. create()
 * builds the factory, and the static providesPaymentActivity does the module call and check
 * without one.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.payments.PaymentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentedPaymentModule_ProvidesPaymentActivityFactory implements Factory<PaymentActivity> {
  private final FragmentedPaymentModule module;

  /**
   * Source of the activity that the module method returns as is; it is queried once per get().
   */
  private final Provider<PaymentActivity> activityProvider;

  public FragmentedPaymentModule_ProvidesPaymentActivityFactory(
      FragmentedPaymentModule module, Provider<PaymentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentActivity get() {
    return providesPaymentActivity(module, activityProvider.get());
  }

  public static FragmentedPaymentModule_ProvidesPaymentActivityFactory create(
      FragmentedPaymentModule module, Provider<PaymentActivity> activityProvider) {
    return new FragmentedPaymentModule_ProvidesPaymentActivityFactory(module, activityProvider);
  }

  public static PaymentActivity providesPaymentActivity(FragmentedPaymentModule instance,
      PaymentActivity activity) {
    // Since the module returns its argument, a null activity from the provider becomes a
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.providesPaymentActivity(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
