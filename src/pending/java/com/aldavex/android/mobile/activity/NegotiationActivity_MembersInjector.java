/*
 * Injects NegotiationActivity's three dependencies in a fixed order. The Android injector goes
 * through DaggerAppCompatActivity's helper, the view-model factory through BaseActivity's
 * injector, and an Analytics instance is written to the activity's own analytics field. Because it
 * reuses BaseActivity_MembersInjector for the factory, this class depends on that class's static
 * setter staying in place. Every injectMembers call asks each provider anew, and injectAnalytics
 * sets only the analytics field.
 */
package com.aldavex.android.mobile.activity;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.base.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NegotiationActivity_MembersInjector implements MembersInjector<NegotiationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public NegotiationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NegotiationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new NegotiationActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NegotiationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is set through the superclass's injector because the field is declared on
    // BaseActivity.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // analytics is written directly, so it must stay visible to this package on
    // NegotiationActivity.
    instance.analytics = analyticsProvider.get();
  }

  public static void injectAnalytics(
      NegotiationActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
