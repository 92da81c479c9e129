/*
 * Dagger Factory that builds a fully injected CarViewPresenter. get() creates the instance through
 * the package-private no-arg constructor. It then sets the base class's event bus and the
 * presenter's four fields by calling the static setters of the matching MembersInjector classes.
 * Each Provider is asked once per get() call.
 */
package com.aldavex.android.mobile.activity.carview;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.mobile.activity.carview.model.DataRepo;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;
import com.aldavex.android.mobile.util.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CarViewPresenter_Factory implements Factory<CarViewPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  public CarViewPresenter_Factory(Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<DataRepo> mDataRepoProvider, Provider<SessionInfoProvider> mSessionProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApiProvider = mApiProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mDataRepoProvider = mDataRepoProvider;
    this.mSessionProvider = mSessionProvider;
  }

  /**
   * The order matches injectMembers: the BasePresenter event bus first, then the presenter's own
   * fields. Both construction paths therefore end in the same state.
   */
  @Override
  public CarViewPresenter get() {
    CarViewPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    CarViewPresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    CarViewPresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    CarViewPresenter_MembersInjector.injectMDataRepo(instance, mDataRepoProvider.get());
    CarViewPresenter_MembersInjector.injectMSession(instance, mSessionProvider.get());
    return instance;
  }

  public static CarViewPresenter_Factory create(Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<DataRepo> mDataRepoProvider, Provider<SessionInfoProvider> mSessionProvider) {
    return new CarViewPresenter_Factory(mEventBusProvider, mApiProvider, mAnalyticsProvider, mDataRepoProvider, mSessionProvider);
  }

  /**
   * Returns a bare presenter whose injected fields stay null until the setters run, so callers
   * must inject it before use.
   */
  public static CarViewPresenter newInstance() {
    return new CarViewPresenter();
  }
}
