/*
 * Injects the fields of an existing DealershipPresenter. injectMembers pulls from each of three
 * providers, writes the event bus through the base-class injector, and writes the analytics and
 * data-repo fields through the static setters here. DealershipPresenter_Factory calls these same
 * static setters, so both paths set the same fields in the same order.
 */
package com.aldavex.android.mobile.activity.payments.fragments.dealership;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.mobile.activity.payments.fragments.dealership.model.DataRepo;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DealershipPresenter_MembersInjector
    implements MembersInjector<DealershipPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  public DealershipPresenter_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<DataRepo> mDataRepoProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mDataRepoProvider = mDataRepoProvider;
  }

  public static MembersInjector<DealershipPresenter> create(
      Provider<EventBus> mEventBusProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<DataRepo> mDataRepoProvider) {
    return new DealershipPresenter_MembersInjector(
        mEventBusProvider, mAnalyticsProvider, mDataRepoProvider);
  }

  @Override
  public void injectMembers(DealershipPresenter instance) {
    // The order is the base class first, then this class's own fields, matching the factory.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMDataRepo(instance, mDataRepoProvider.get());
  }

  public static void injectMAnalytics(DealershipPresenter instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  /**
   * getCheckoutOptions calls through this field, so it must be set before any request is made.
   */
  public static void injectMDataRepo(DealershipPresenter instance, DataRepo mDataRepo) {
    instance.mDataRepo = mDataRepo;
  }
}
