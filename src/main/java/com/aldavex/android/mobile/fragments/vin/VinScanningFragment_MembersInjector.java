/*
 * Sets the three injected fields of a VinScanningFragment. injectMembers sets the Android injector
 * through the support fragment base's helper. It then sets the view model factory and analytics
 * through this class's two static setters, taking each value from its provider at that moment.
 * Unlike the VinFragment injector, no base-class helper is used for the view model factory, so
 * that field is assigned directly on this fragment.
 */
package com.aldavex.android.mobile.fragments.vin;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VinScanningFragment_MembersInjector implements MembersInjector<VinScanningFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public VinScanningFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<VinScanningFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new VinScanningFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(VinScanningFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Direct field write, so viewModelFactory must be visible from this package. A null argument is
   * stored as is.
   */
  public static void injectViewModelFactory(
      VinScanningFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the mAnalytics field as given, with no null check.
   */
  public static void injectMAnalytics(
      VinScanningFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
