/*
 * Dagger members injector that fills DevToolsActivity's injected fields: it keeps two providers,
 * and each injectMembers call takes a value from each provider's get() and writes it into the
 * given activity. The static create and injectAnalytics methods let component code build this
 * injector, or set the analytics field alone, without holding an instance.
 */
package com.aldavex.android.mobile.devtools;

import com.aldavex.android.analytics.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DevToolsActivity_MembersInjector implements MembersInjector<DevToolsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public DevToolsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DevToolsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new DevToolsActivity_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DevToolsActivity instance) {
    // The base DaggerAppCompatActivity field is set before the subclass's analytics field, so
    // superclass members are in place first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(DevToolsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
