/*
 * Sets the four dependencies RelaunchActivity needs from Dagger providers. create builds an
 * instance from four providers, and injectMembers calls get on each provider once per injection.
 * The first two values go through the base classes' injectors (the Android injector and the view
 * model factory); the session and analytics values are written straight into the activity's
 * fields.
 */
package com.aldavex.android.mobile.activity.relaunch;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.base.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RelaunchActivity_MembersInjector implements MembersInjector<RelaunchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public RelaunchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SessionInfoProvider> mSessionProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mSessionProvider = mSessionProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<RelaunchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SessionInfoProvider> mSessionProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new RelaunchActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, mSessionProvider, mAnalyticsProvider);
  }

  /**
   * The order sets base-class members first, then this activity's own fields.
   */
  @Override
  public void injectMembers(RelaunchActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSession(instance, mSessionProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so RelaunchActivity.mSession must stay non-private and in this
   * package.
   */
  public static void injectMSession(RelaunchActivity instance, SessionInfoProvider mSession) {
    instance.mSession = mSession;
  }

  /**
   * Assigns the field directly, so RelaunchActivity.mAnalytics must stay non-private and in this
   * package.
   */
  public static void injectMAnalytics(RelaunchActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
