/*
 * Builds PaymentSelectionPresenter instances. get() constructs one with a DataRepo, then sets its
 * event bus through the base presenter's injector, so each presenter it returns has both
 * dependencies in place.
 */
package com.aldavex.android.mobile.activity.payments.fragments.payment;

import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;
import com.aldavex.android.mobile.models.payments.datarepo.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentSelectionPresenter_Factory implements Factory<PaymentSelectionPresenter> {
  private final Provider<DataRepo> repoProvider;

  private final Provider<EventBus> mEventBusProvider;

  public PaymentSelectionPresenter_Factory(Provider<DataRepo> repoProvider,
      Provider<EventBus> mEventBusProvider) {
    this.repoProvider = repoProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public PaymentSelectionPresenter get() {
    PaymentSelectionPresenter instance = newInstance(repoProvider.get());
    // The bus is set only after construction, so the presenter's constructor cannot use mEventBus.
    // The presenter first uses it in onViewVisible.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    return instance;
  }

  public static PaymentSelectionPresenter_Factory create(Provider<DataRepo> repoProvider,
      Provider<EventBus> mEventBusProvider) {
    return new PaymentSelectionPresenter_Factory(repoProvider, mEventBusProvider);
  }

  /**
   * Runs only the constructor, so a presenter from this method has no event bus until
   * injectMEventBus is called on it.
   */
  public static PaymentSelectionPresenter newInstance(DataRepo repo) {
    return new PaymentSelectionPresenter(repo);
  }
}
