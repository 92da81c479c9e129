/*
 * Supplies TransportationFragment instances for Dagger. Each get() call builds a new fragment with
 * the no-argument constructor, then sets its Android injector and its Analytics from the two
 * providers passed in at creation. The providers are asked for fresh values on every call, so no
 * instance is reused.
 */
package com.aldavex.android.mobile.activity.payments.fragments.transportation;

import com.aldavex.android.analytics.Analytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportationFragment_Factory implements Factory<TransportationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public TransportationFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public TransportationFragment get() {
    TransportationFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TransportationFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static TransportationFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new TransportationFragment_Factory(androidInjectorProvider, mAnalyticsProvider);
  }

  /**
   * Builds a bare fragment with no members set; only get() adds the injected values afterwards.
   */
  public static TransportationFragment newInstance() {
    return new TransportationFragment();
  }
}
