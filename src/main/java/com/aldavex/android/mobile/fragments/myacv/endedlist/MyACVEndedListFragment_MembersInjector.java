/*
 * Injects a MyACVEndedListFragment. injectMembers sets the Android injector and the view model
 * factory through the base fragment injectors, then assigns the server offset provider. Each call
 * queries all three providers again and passes their values straight into the fragment's fields.
 */
package com.aldavex.android.mobile.fragments.myacv.endedlist;

import com.aldavex.android.core.arch.dagger.BaseDaggerFragment_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyACVEndedListFragment_MembersInjector implements MembersInjector<MyACVEndedListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<ServerOffsetProvider> serverOffsetProvider;

  /**
   * Stores the providers only; no dependency is resolved until injectMembers runs.
   */
  public MyACVEndedListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<ServerOffsetProvider> serverOffsetProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.serverOffsetProvider = serverOffsetProvider;
  }

  public static MembersInjector<MyACVEndedListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<ServerOffsetProvider> serverOffsetProvider) {
    return new MyACVEndedListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, serverOffsetProvider);
  }

  @Override
  public void injectMembers(MyACVEndedListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs last, after both base class fields have been set.
    injectServerOffsetProvider(instance, serverOffsetProvider.get());
  }

  /**
   * Writes the field directly, so serverOffsetProvider must stay visible to this package; it can
   * also be called on its own to set just this one dependency.
   */
  public static void injectServerOffsetProvider(MyACVEndedListFragment instance,
      ServerOffsetProvider serverOffsetProvider) {
    instance.serverOffsetProvider = serverOffsetProvider;
  }
}
