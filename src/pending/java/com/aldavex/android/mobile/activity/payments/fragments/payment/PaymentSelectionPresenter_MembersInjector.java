/*
 * Sets the event bus on an existing PaymentSelectionPresenter by delegating to the base
 * presenter's injector. It takes one value from the provider for each injectMembers call.
 */
package com.aldavex.android.mobile.activity.payments.fragments.payment;

import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentSelectionPresenter_MembersInjector implements MembersInjector<PaymentSelectionPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  public PaymentSelectionPresenter_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<PaymentSelectionPresenter> create(
      Provider<EventBus> mEventBusProvider) {
    return new PaymentSelectionPresenter_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(PaymentSelectionPresenter instance) {
    // Only the inherited bus field is set here; the DataRepo arrives through the constructor
    // instead.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
  }
}
