/*
 * Sets the injected fields of a PlaygroundFragment from three providers stored at construction.
 * injectMembers takes one value from each provider when it runs and passes it to a setter. The
 * Android injector and the view model factory go through the base classes' injector helpers
 * because those fields are inherited. The debug logging interface goes through this class's own
 * static setter.
 */
package com.aldavex.android.mobile.fragments.playground;

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.remote.interceptor.DebugLoggingInterface;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PlaygroundFragment_MembersInjector implements MembersInjector<PlaygroundFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<DebugLoggingInterface> interceptProvider;

  public PlaygroundFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<DebugLoggingInterface> interceptProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.interceptProvider = interceptProvider;
  }

  public static MembersInjector<PlaygroundFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<DebugLoggingInterface> interceptProvider) {
    return new PlaygroundFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, interceptProvider);
  }

  /**
   * Nothing is checked for null, so whatever each provider returns is stored as is. Values are
   * fetched on every call, not at construction.
   */
  @Override
  public void injectMembers(PlaygroundFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseViewModelFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
injectIntercept(instance, interceptProvider.get());
  }

  /**
   * Public and static so a single field can be set without a whole injector. The plain assignment
   * needs intercept to be visible from this package.
   */
  public static void injectIntercept(
      PlaygroundFragment instance, DebugLoggingInterface intercept) {
    instance.intercept = intercept;
  }
}
