/*
 * Fills the injected members of a NegotiationActivity from four providers: the Android injector,
 * the view-model factory, analytics and the network wrapper. The constructor (or create) keeps the
 * providers. injectMembers then asks each provider for an instance and assigns it: first through
 * the two superclass injectors, then through the two static setters here. Those setters write
 * straight to the activity's fields, so the fields must be visible within this package.
 */
package com.aldavex.android.mobile.negotiation;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.arch.dagger.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.mobile.util.network.NetworkWrapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NegotiationActivity_MembersInjector implements MembersInjector<NegotiationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NetworkWrapper> networkProvider;

  public NegotiationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NetworkWrapper> networkProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<NegotiationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NetworkWrapper> networkProvider) {
    return new NegotiationActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider, networkProvider);
  }

  @Override
  public void injectMembers(NegotiationActivity instance) {
    // Inherited fields are filled before the activity's own, superclass first. Each get() happens
    // here at injection time, not when the injector is built.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * Static, so it takes a ready value and needs no provider or injector instance.
   */
  public static void injectAnalytics(NegotiationActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNetwork(NegotiationActivity instance, NetworkWrapper network) {
    instance.network = network;
  }
}
