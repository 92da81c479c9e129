/*
 * Fills the injectable fields of a TransportOffPlatformActivity from two providers. The
 * constructor and create only store the providers, so nothing is fetched until injectMembers runs.
 * That method calls each provider's get once per call. It passes the dispatching Android injector
 * to the DaggerAppCompatActivity helper, then assigns the view-model factory to the activity's own
 * field.
 */
package com.aldavex.android.mobile.transportOffPlatform.view;

import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TransportOffPlatformActivity_MembersInjector
    implements MembersInjector<TransportOffPlatformActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public TransportOffPlatformActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransportOffPlatformActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new TransportOffPlatformActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TransportOffPlatformActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TransportOffPlatformActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must be visible in this package. Being
    // static, the method needs no injector instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
