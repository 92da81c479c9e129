/*
 * Dagger members injector for PaymentPresenter. It sets only the EventBus field inherited from
 * BasePresenter, and leaves DataRepo to the constructor.
 */
package com.aldavex.android.mobile.activity.payments;

import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentPresenter_MembersInjector implements MembersInjector<PaymentPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  public PaymentPresenter_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<PaymentPresenter> create(Provider<EventBus> mEventBusProvider) {
    return new PaymentPresenter_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(PaymentPresenter instance) {
    // Each call takes a value from the provider, so the scope of that provider decides whether
    // presenters share one bus.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
  }
}
