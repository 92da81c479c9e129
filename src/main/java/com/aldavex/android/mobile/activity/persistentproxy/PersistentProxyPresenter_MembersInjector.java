/*
 * Fills the injected fields of a PersistentProxyPresenter that already exists, in the same order
 * as the factory: the EventBus on BasePresenter, then DataRepo, then analytics. Each injectMembers
 * call asks every provider for a value again. The static injectMDataRepo and injectAnalytics
 * assign the fields directly, which works only because those fields are package-private and this
 * class is in the same package. The factory reuses these two helpers.
 */
package com.aldavex.android.mobile.activity.persistentproxy;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PersistentProxyPresenter_MembersInjector implements MembersInjector<PersistentProxyPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public PersistentProxyPresenter_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mDataRepoProvider = mDataRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PersistentProxyPresenter> create(
      Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new PersistentProxyPresenter_MembersInjector(mEventBusProvider, mDataRepoProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PersistentProxyPresenter instance) {
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMDataRepo(instance, mDataRepoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectMDataRepo(PersistentProxyPresenter instance, DataRepo mDataRepo) {
    instance.mDataRepo = mDataRepo;
  }

  public static void injectAnalytics(PersistentProxyPresenter instance,
      SendAnalyticsEventsUseCase analytics) {
    instance.analytics = analytics;
  }
}
