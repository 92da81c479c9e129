/*
 * Dagger members injector for ContainerFragment that fills in its injected fields. It keeps one
 * Provider per dependency: the Android injector and view model factory of the base classes, plus
 * Analytics and EventBus. injectMembers asks each provider for an instance and assigns them in
 * order, starting with the base-class fields. The static helpers write the package-private fields
 * directly, which is why this class lives in the same package as the fragment.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ContainerFragment_MembersInjector implements MembersInjector<ContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * Holds the providers without calling them; instances are fetched only when injectMembers runs.
   */
  public ContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> mAnalyticsProvider, Provider<EventBus> mEventBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> mAnalyticsProvider, Provider<EventBus> mEventBusProvider) {
    return new ContainerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mAnalyticsProvider, mEventBusProvider);
  }

  /**
   * Calls get() on every provider for each injected instance, so whether fragments share an object
   * depends on each provider's scoping.
   */
  @Override
  public void injectMembers(ContainerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * Direct field write, usable only because mAnalytics has package access in ContainerFragment.
   */
  public static void injectMAnalytics(ContainerFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  /**
   * Sets the bus that ContainerFragment registers in onResume and posts to on page changes.
   */
  public static void injectMEventBus(ContainerFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
