/*
 * Fills the injected fields of a LoginActivity from six providers, and each provider is queried
 * once per injectMembers call. The first two values go to superclass fields through those classes'
 * own injectors. The other four are assigned directly by the static methods below. Those methods
 * can also be called one at a time to set a single field on an existing activity.
 */
package com.aldavex.android.mobile.activity.login;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.base.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  /**
   * This Analytics provider fills mAnalytics, while analyticsProvider, typed
   * SendAnalyticsEventsUseCase, fills the field named analytics; the two names differ only by
   * prefix.
   */
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SessionInfoProvider> mSessionProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mSessionProvider = mSessionProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a new injector that keeps the given providers without calling them; values are fetched
   * only when injectMembers runs.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SessionInfoProvider> mSessionProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mSessionProvider, mPresenterProvider, mAnalyticsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Superclass fields are set first, from the outermost class inward, then LoginActivity's own
    // fields; each get() may return a new or a shared object depending on how the provider is
    // bound.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSession(instance, mSessionProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * These static setters write straight into the fields, so those fields must stay non-private and
   * visible within this package.
   */
  public static void injectMSession(LoginActivity instance, SessionInfoProvider mSession) {
    instance.mSession = mSession;
  }

  public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAnalytics(LoginActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectAnalytics(LoginActivity instance,
      SendAnalyticsEventsUseCase analytics) {
    instance.analytics = analytics;
  }
}
