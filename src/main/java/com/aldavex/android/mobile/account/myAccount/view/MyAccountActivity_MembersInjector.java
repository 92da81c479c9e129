/*
 * Fills the dependency fields of a MyAccountActivity from two providers held since construction. A
 * caller builds the injector through create or the constructor and then calls injectMembers once
 * per activity instance. Each call asks each provider for a value at that moment: the Android
 * injector goes in first through the shared DaggerAppCompatActivity helper, then the view model
 * factory through injectViewModelFactory.
 */
package com.aldavex.android.mobile.account.myAccount.view;

import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  /**
   * Supplies the dispatching injector handed to the activity's base class on every injectMembers
   * call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public MyAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyAccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new MyAccountActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's viewModelFactory must stay visible to this
   * package; the value is stored as given, with no null check.
   */
  public static void injectViewModelFactory(MyAccountActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
