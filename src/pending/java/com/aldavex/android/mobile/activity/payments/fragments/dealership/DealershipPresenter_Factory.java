/*
 * Builds DealershipPresenter for Dagger. get calls the no-argument constructor, sets the event bus
 * through BasePresenter_MembersInjector, then sets analytics and data repo through
 * DealershipPresenter_MembersInjector. Because the fields are set after construction, they are
 * still null inside the constructor. Each get call makes a new presenter and draws fresh values
 * from the three providers.
 */
package com.aldavex.android.mobile.activity.payments.fragments.dealership;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.mobile.activity.payments.fragments.dealership.model.DataRepo;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DealershipPresenter_Factory implements Factory<DealershipPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  public DealershipPresenter_Factory(
      Provider<EventBus> mEventBusProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<DataRepo> mDataRepoProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mDataRepoProvider = mDataRepoProvider;
  }

  @Override
  public DealershipPresenter get() {
    DealershipPresenter instance = newInstance();
    // The base class's event bus field is set before the subclass fields.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    DealershipPresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    DealershipPresenter_MembersInjector.injectMDataRepo(instance, mDataRepoProvider.get());
    return instance;
  }

  public static DealershipPresenter_Factory create(
      Provider<EventBus> mEventBusProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<DataRepo> mDataRepoProvider) {
    return new DealershipPresenter_Factory(
        mEventBusProvider, mAnalyticsProvider, mDataRepoProvider);
  }

  /**
   * This is a plain constructor call with no injection, so callers must inject the fields
   * afterwards.
   */
  public static DealershipPresenter newInstance() {
    return new DealershipPresenter();
  }
}
