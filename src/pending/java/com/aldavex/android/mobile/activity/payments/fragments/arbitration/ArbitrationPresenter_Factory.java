/*
 * Builds ArbitrationPresenter instances: get() calls the no-argument constructor, then sets the
 * EventBus field inherited from BasePresenter and the presenter's own Api, Analytics and DataRepo
 * fields from four providers.
 */
package com.aldavex.android.mobile.activity.payments.fragments.arbitration;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;
import com.aldavex.android.mobile.models.arbitrations.datarepo.DataRepo;
import com.aldavex.android.mobile.util.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ArbitrationPresenter_Factory implements Factory<ArbitrationPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public ArbitrationPresenter_Factory(Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<DataRepo> mDataRepoProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApiProvider = mApiProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mDataRepoProvider = mDataRepoProvider;
  }

  /**
   * Each call makes a new presenter and reads every provider once, filling the base-class field
   * before the subclass fields.
   */
  @Override
  public ArbitrationPresenter get() {
    ArbitrationPresenter instance = newInstance();
    // Uses the same setters as ArbitrationPresenter_MembersInjector, so both routes fill the
    // fields identically.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    ArbitrationPresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    ArbitrationPresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    ArbitrationPresenter_MembersInjector.injectMDataRepo(instance, mDataRepoProvider.get());
    return instance;
  }

  public static ArbitrationPresenter_Factory create(Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<DataRepo> mDataRepoProvider) {
    return new ArbitrationPresenter_Factory(mEventBusProvider, mApiProvider, mAnalyticsProvider, mDataRepoProvider);
  }

  /**
   * Returns a presenter with no fields set; refreshExtendedArbs and saveArbitration both go
   * through mDataRepo, so it must be injected before use.
   */
  public static ArbitrationPresenter newInstance() {
    return new ArbitrationPresenter();
  }
}
