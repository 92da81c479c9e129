/*
 * Fills the injected fields of an existing PersistentProxyPresenter. injectMembers reads one value
 * from each of the four providers and assigns it, passing the event bus to the base presenter's
 * injector and setting the data repo, analytics and session fields itself. The factory also calls
 * the static inject methods, so both paths set fields the same way.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.presenter.BasePresenter_MembersInjector;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PersistentProxyPresenter_MembersInjector
    implements MembersInjector<PersistentProxyPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  public PersistentProxyPresenter_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> mSessionProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mDataRepoProvider = mDataRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<PersistentProxyPresenter> create(
      Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> mSessionProvider) {
    return new PersistentProxyPresenter_MembersInjector(mEventBusProvider,
        mDataRepoProvider,
        analyticsProvider,
        mSessionProvider);
  }

  @Override
  public void injectMembers(PersistentProxyPresenter instance) {
    // The base-class field is set first and the subclass fields after it; none of the assignments
    // depends on another.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMDataRepo(instance, mDataRepoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectMSession(instance, mSessionProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class only compiles inside the presenter's
   * package.
   */
  public static void injectMDataRepo(PersistentProxyPresenter instance, DataRepo mDataRepo) {
    instance.mDataRepo = mDataRepo;
  }

  public static void injectAnalytics(PersistentProxyPresenter instance,
      SendAnalyticsEventsUseCase analytics) {
    instance.analytics = analytics;
  }

  public static void injectMSession(PersistentProxyPresenter instance,
      SessionInfoProvider mSession) {
    instance.mSession = mSession;
  }
}
