/*
 * Builds a fully wired PersistentProxyPresenter for the dependency graph. get constructs the
 * presenter with its empty constructor, then fills the EventBus field on BasePresenter and the
 * DataRepo and analytics fields, taking a value from each provider on every call. Because fields
 * are set after construction, the presenter's constructor cannot use them. create and newInstance
 * are static entry points that build the factory and an unwired presenter.
 */
package com.aldavex.android.mobile.activity.persistentproxy;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PersistentProxyPresenter_Factory implements Factory<PersistentProxyPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public PersistentProxyPresenter_Factory(
      Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mDataRepoProvider = mDataRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PersistentProxyPresenter get() {
    PersistentProxyPresenter instance = newInstance();
    // The base class field is assigned first, then this class's own fields, using the same static
    // helpers as the members injector.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    PersistentProxyPresenter_MembersInjector.injectMDataRepo(instance, mDataRepoProvider.get());
    PersistentProxyPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static PersistentProxyPresenter_Factory create(
      Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new PersistentProxyPresenter_Factory(mEventBusProvider, mDataRepoProvider, analyticsProvider);
  }

  public static PersistentProxyPresenter newInstance() {
    return new PersistentProxyPresenter();
  }
}
