/*
 * Injects a LoginActivity with a dispatching Android injector and a view model factory, each
 * pulled from a provider stored at construction. create is only a static shortcut for the
 * constructor. injectMembers sets the base-class injector through the DaggerAppCompatActivity
 * helper and then calls injectViewModelFactory, which assigns the activity's field directly.
 */
package com.aldavex.android.mobile.activities.login;

import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call reads both providers again, so injecting the same activity twice overwrites both
   * fields.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
