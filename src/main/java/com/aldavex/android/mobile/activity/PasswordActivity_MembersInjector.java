/*
 * Injects a PasswordActivity with three values: the dispatching Android injector, a view model
 * factory and the NetworkWrapper that requestReset uses to send the reset PUT. The three providers
 * are stored by the constructor or by create. Each injectMembers call reads all three in order,
 * setting the two inherited fields through the helpers of DaggerAppCompatActivity and BaseActivity
 * and then the activity's own legacyWrapper through injectLegacyWrapper.
 */
package com.aldavex.android.mobile.activity;

import com.aldavex.android.core.arch.dagger.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.mobile.util.network.NetworkWrapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Feeds the legacyWrapper field, which PasswordActivity needs before the reset button can send
   * anything.
   */
  private final Provider<NetworkWrapper> legacyWrapperProvider;

  public PasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<NetworkWrapper> legacyWrapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.legacyWrapperProvider = legacyWrapperProvider;
  }

  public static MembersInjector<PasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<NetworkWrapper> legacyWrapperProvider) {
    return new PasswordActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, legacyWrapperProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model factory field belongs to BaseActivity, so BaseActivity's own helper writes it
    // instead of a local injectViewModelFactory.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLegacyWrapper(instance, legacyWrapperProvider.get());
  }

  /**
   * Assigns the package-visible field directly and can be called alone to replace just the network
   * wrapper.
   */
  public static void injectLegacyWrapper(PasswordActivity instance,
      NetworkWrapper legacyWrapper) {
    instance.legacyWrapper = legacyWrapper;
  }
}
