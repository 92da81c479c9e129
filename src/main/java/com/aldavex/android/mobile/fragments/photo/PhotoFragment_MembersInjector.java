/*
 * Injects a PhotoFragment with the Android injector, the view model factory and an Analytics
 * instance, in that order. The first two go through the shared base fragment injectors, and only
 * the analytics field is assigned here. Each injectMembers call reads every provider again.
 */
package com.aldavex.android.mobile.fragments.photo;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PhotoFragment_MembersInjector implements MembersInjector<PhotoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Holds providers rather than values, so resolution is deferred to each injectMembers call.
   */
  public PhotoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PhotoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new PhotoFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PhotoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the analytics field directly, so it must stay visible to this package; a null argument
   * is stored as is.
   */
  public static void injectAnalytics(PhotoFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
