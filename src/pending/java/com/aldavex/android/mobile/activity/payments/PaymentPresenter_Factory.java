/*
 * Dagger factory for PaymentPresenter. get builds the presenter from the repo provider, then
 * injects the EventBus field inherited from BasePresenter, so a presenter from get always has its
 * bus set. newInstance only calls the constructor and leaves the bus field unset.
 */
package com.aldavex.android.mobile.activity.payments;

import com.aldavex.android.mobile.activity.payments.fragments.dealership.model.DataRepo;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final Provider<DataRepo> repoProvider;

  private final Provider<EventBus> mEventBusProvider;

  public PaymentPresenter_Factory(Provider<DataRepo> repoProvider,
      Provider<EventBus> mEventBusProvider) {
    this.repoProvider = repoProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Constructor injection has to finish before field injection, because the field is set on an
    // instance that must already exist.
    PaymentPresenter instance = newInstance(repoProvider.get());
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    return instance;
  }

  public static PaymentPresenter_Factory create(Provider<DataRepo> repoProvider,
      Provider<EventBus> mEventBusProvider) {
    return new PaymentPresenter_Factory(repoProvider, mEventBusProvider);
  }

  public static PaymentPresenter newInstance(DataRepo dataRepo) {
    return new PaymentPresenter(dataRepo);
  }
}
