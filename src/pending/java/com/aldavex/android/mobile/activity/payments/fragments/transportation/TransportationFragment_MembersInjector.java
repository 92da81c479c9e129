/*
 * Sets the injected members on a fragment that already exists. injectMembers asks each provider
 * for a value, then assigns the Android injector through the parent class's injector helper and
 * the Analytics field directly.
 */
package com.aldavex.android.mobile.activity.payments.fragments.transportation;

import com.aldavex.android.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TransportationFragment_MembersInjector implements MembersInjector<TransportationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public TransportationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<TransportationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new TransportationFragment_MembersInjector(androidInjectorProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(TransportationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Writes the package-private mAnalytics field, which is why that field cannot be private; the
   * factory's get() also calls this static helper.
   */
  public static void injectMAnalytics(TransportationFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
