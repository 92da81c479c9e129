/*
 * Fills ListFragment's injected fields from Dagger Provider instances. create and the constructor
 * store one provider per dependency, and injectMembers calls get on each provider and writes the
 * result into the fragment. The android injector is set first through
 * DaggerFragment_MembersInjector, then the presenter, session provider, analytics and event bus
 * through the static inject methods. Those methods write ListFragment's package-visible fields
 * directly, so this class must stay in the same package.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuctionListPresenter> mPresenterProvider;

  private final Provider<SessionInfoProvider> mSessionManagerProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<EventBus> mEventBusProvider;

  public ListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuctionListPresenter> mPresenterProvider,
      Provider<SessionInfoProvider> mSessionManagerProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<EventBus> mEventBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<ListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuctionListPresenter> mPresenterProvider,
      Provider<SessionInfoProvider> mSessionManagerProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<EventBus> mEventBusProvider) {
    return new ListFragment_MembersInjector(
        androidInjectorProvider,
        mPresenterProvider,
        mSessionManagerProvider,
        mAnalyticsProvider,
        mEventBusProvider);
  }

  /**
   * Each injectMembers call obtains values from all five providers; ListFragment calls it from
   * onAttach through AndroidSupportInjection.
   */
  @Override
  public void injectMembers(ListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * The static setters assign fields directly without checks and can also be called on their own
   * with explicit values.
   */
  public static void injectMPresenter(ListFragment instance, AuctionListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSessionManager(ListFragment instance,
      SessionInfoProvider mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMAnalytics(ListFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectMEventBus(ListFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
