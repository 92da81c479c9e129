/*
 * Builds PersistentProxyPresenter objects for Dagger. get creates one with the no-argument
 * constructor, then fills its four injected fields from the providers. The event bus goes through
 * the base presenter's injector, and the data repo, analytics and session go through the
 * presenter's own injector.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.presenter.BasePresenter_MembersInjector;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PersistentProxyPresenter_Factory
    implements Factory<PersistentProxyPresenter> {
  /**
   * There is one provider per injected field, and the constructor and create take them in the same
   * order.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  public PersistentProxyPresenter_Factory(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> mSessionProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mDataRepoProvider = mDataRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.mSessionProvider = mSessionProvider;
  }

  @Override
  public PersistentProxyPresenter get() {
    // Fields are set after construction, so nothing injected can be used inside the presenter's
    // constructor.
    PersistentProxyPresenter instance = newInstance();
    // Each get asks every provider again, so whether instances are shared depends on the
    // providers' scopes.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    PersistentProxyPresenter_MembersInjector.injectMDataRepo(instance, mDataRepoProvider.get());
    PersistentProxyPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PersistentProxyPresenter_MembersInjector.injectMSession(instance, mSessionProvider.get());
    return instance;
  }

  public static PersistentProxyPresenter_Factory create(
      Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> mSessionProvider) {
    return new PersistentProxyPresenter_Factory(mEventBusProvider,
        mDataRepoProvider,
        analyticsProvider,
        mSessionProvider);
  }

  /**
   * Returns a presenter with no fields injected; it must be injected before use.
   */
  public static PersistentProxyPresenter newInstance() {
    return new PersistentProxyPresenter();
  }
}
