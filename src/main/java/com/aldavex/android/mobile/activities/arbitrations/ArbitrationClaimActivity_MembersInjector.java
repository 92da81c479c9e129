/*
 * Sets the two injected fields of an ArbitrationClaimActivity from providers captured by the
 * constructor or by create. injectMembers reads both providers on every call, so repeated calls
 * may store fresh objects, depending on how the providers are scoped. The Android injector is set
 * before the view model factory through the static injectViewModelFactory, which can also be
 * called on its own to set just that field.
 */
package com.aldavex.android.mobile.activities.arbitrations;

import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ArbitrationClaimActivity_MembersInjector implements MembersInjector<ArbitrationClaimActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public ArbitrationClaimActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ArbitrationClaimActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new ArbitrationClaimActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArbitrationClaimActivity instance) {
    // The base-class field is set first so the activity's Android injection support is in place
    // before its own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight to the package-visible field, so renaming or hiding that field in the activity
   * breaks this method.
   */
  public static void injectViewModelFactory(ArbitrationClaimActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
