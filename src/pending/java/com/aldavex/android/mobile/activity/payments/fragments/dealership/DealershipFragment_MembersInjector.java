/*
 * Fills DealershipFragment's injected fields for Dagger. injectMembers takes one value from each
 * provider and hands it to a setter: the Android injector goes through
 * DaggerFragment_MembersInjector, and analytics, session provider and presenter go through the
 * static setters here. Those setters write the fragment's package-visible fields directly, which
 * is why those fields are not private. create builds the injector from the four providers.
 */
package com.aldavex.android.mobile.activity.payments.fragments.dealership;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.auth.session.SessionInfoProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DealershipFragment_MembersInjector implements MembersInjector<DealershipFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call gets whatever the provider
   * yields at that moment, either a new or a shared instance.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<SessionInfoProvider> mSessionManagerProvider;

  private final Provider<DealershipPresenter> mPresenterProvider;

  public DealershipFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<SessionInfoProvider> mSessionManagerProvider,
      Provider<DealershipPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealershipFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<SessionInfoProvider> mSessionManagerProvider,
      Provider<DealershipPresenter> mPresenterProvider) {
    return new DealershipFragment_MembersInjector(
        androidInjectorProvider, mAnalyticsProvider, mSessionManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DealershipFragment instance) {
    // The Android injector is set first, before this fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    // The fragment gets whatever DealershipPresenter the provider yields; through
    // DealershipPresenter_Factory that is a new instance on each get.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMAnalytics(DealershipFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectMSessionManager(
      DealershipFragment instance, SessionInfoProvider mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMPresenter(
      DealershipFragment instance, DealershipPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
