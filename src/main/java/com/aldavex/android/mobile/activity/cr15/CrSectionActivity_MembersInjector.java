/*
 * Members injector that fills CrSectionActivity's injected fields from three providers: the
 * Android injector and view-model factory declared by its base classes, and the analytics field
 * declared in the activity. Every call to injectMembers calls get on each provider once.
 */
package com.aldavex.android.mobile.activity.cr15;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.base.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CrSectionActivity_MembersInjector implements MembersInjector<CrSectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public CrSectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<CrSectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new CrSectionActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(CrSectionActivity instance) {
    // Base-class fields are set first, through their own classes' injectors, and the activity's
    // own field last.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * Static, so other code can set the field without an injector instance. It writes mAnalytics
   * directly, which is why that field cannot be private.
   */
  public static void injectMAnalytics(CrSectionActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
