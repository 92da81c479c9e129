/*
 * Dagger MembersInjector that fills the injected fields of an existing CarViewPresenter.
 * injectMembers reads one value from each of its five Providers. It hands the event bus to
 * BasePresenter_MembersInjector and writes the other four through the static injectM methods.
 * Those methods are public and static so CarViewPresenter_Factory can reuse them without building
 * an injector. They assign the presenter's package-private fields directly, which only works
 * because both classes share a package.
 */
package com.aldavex.android.mobile.activity.carview;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.mobile.activity.carview.model.DataRepo;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;
import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CarViewPresenter_MembersInjector implements MembersInjector<CarViewPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  public CarViewPresenter_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<DataRepo> mDataRepoProvider, Provider<SessionInfoProvider> mSessionProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApiProvider = mApiProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mDataRepoProvider = mDataRepoProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<CarViewPresenter> create(Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<DataRepo> mDataRepoProvider, Provider<SessionInfoProvider> mSessionProvider) {
    return new CarViewPresenter_MembersInjector(mEventBusProvider, mApiProvider, 
        mAnalyticsProvider, mDataRepoProvider, mSessionProvider);
  }

  /**
   * Each call asks the providers again and overwrites whatever values the instance already holds.
   */
  @Override
  public void injectMembers(CarViewPresenter instance) {
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMDataRepo(instance, mDataRepoProvider.get());
    injectMSession(instance, mSessionProvider.get());
  }

  /**
   * Writes the field directly, so making mApi private or renaming it would break this setter. The
   * same applies to the three setters below.
   */
  public static void injectMApi(CarViewPresenter instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMAnalytics(CarViewPresenter instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectMDataRepo(CarViewPresenter instance, DataRepo mDataRepo) {
    instance.mDataRepo = mDataRepo;
  }

  public static void injectMSession(CarViewPresenter instance, SessionInfoProvider mSession) {
    instance.mSession = mSession;
  }
}
