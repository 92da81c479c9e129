/*
 * Fills the injected fields of an already constructed ArbitrationPresenter: the EventBus field
 * declared by BasePresenter through its own injector, then the Api, Analytics and DataRepo fields.
 * The static setters are shared with ArbitrationPresenter_Factory, so factory-built and
 * member-injected presenters end up with the same fields.
 */
package com.aldavex.android.mobile.activity.payments.fragments.arbitration;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;
import com.aldavex.android.mobile.models.arbitrations.datarepo.DataRepo;
import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ArbitrationPresenter_MembersInjector implements MembersInjector<ArbitrationPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  /**
   * Providers are held, not called, until injectMembers.
   */
  public ArbitrationPresenter_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<DataRepo> mDataRepoProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApiProvider = mApiProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mDataRepoProvider = mDataRepoProvider;
  }

  public static MembersInjector<ArbitrationPresenter> create(Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<DataRepo> mDataRepoProvider) {
    return new ArbitrationPresenter_MembersInjector(mEventBusProvider, mApiProvider, mAnalyticsProvider, mDataRepoProvider);
  }

  /**
   * Reads each provider once per call, base-class field first.
   */
  @Override
  public void injectMembers(ArbitrationPresenter instance) {
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMDataRepo(instance, mDataRepoProvider.get());
  }

  /**
   * Direct field assignment requires these fields to be non-private and in this package.
   */
  public static void injectMApi(ArbitrationPresenter instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMAnalytics(ArbitrationPresenter instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  /**
   * mDataRepo is the field both presenter requests depend on.
   */
  public static void injectMDataRepo(ArbitrationPresenter instance, DataRepo mDataRepo) {
    instance.mDataRepo = mDataRepo;
  }
}
