/*
 * Fills the injected fields of ProxyConfirmationActivity from five providers, two for fields
 * inherited from its base classes and three for its own presenter, event bus and analytics. The
 * constructor or create stores the providers, and each injectMembers call takes one instance from
 * every provider and assigns them in a fixed order. The static inject methods assign
 * package-visible fields directly, so they can also be called on their own and need those fields
 * to stay non-private.
 */
package com.aldavex.android.mobile.activity.persistentproxy;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.base.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProxyConfirmationActivity_MembersInjector implements MembersInjector<ProxyConfirmationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<PersistentProxyPresenter> mPresenterProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public ProxyConfirmationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PersistentProxyPresenter> mPresenterProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same provider order.
   */
  public static MembersInjector<ProxyConfirmationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<PersistentProxyPresenter> mPresenterProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new ProxyConfirmationActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mPresenterProvider, mEventBusProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProxyConfirmationActivity instance) {
    // Inherited fields are set through the base classes' own injectors before the activity's
    // fields, each from a fresh provider get() on every call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so it needs the field to be visible within the package.
   */
  public static void injectMPresenter(ProxyConfirmationActivity instance,
      PersistentProxyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMEventBus(ProxyConfirmationActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMAnalytics(ProxyConfirmationActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
