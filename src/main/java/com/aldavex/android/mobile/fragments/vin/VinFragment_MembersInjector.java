/*
 * Sets the three injected fields of a VinFragment. The Android injector goes through the support
 * fragment base's helper. The view model factory goes through BaseDaggerFragment's helper because
 * that field is inherited from it. Analytics goes through the local static setter, and each value
 * is fetched from its provider when injectMembers runs.
 */
package com.aldavex.android.mobile.fragments.vin;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VinFragment_MembersInjector implements MembersInjector<VinFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public VinFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<VinFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new VinFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(VinFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns straight to the analytics field, which must therefore be reachable from this package.
   * A null argument is stored without any check.
   */
  public static void injectAnalytics(
      VinFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
