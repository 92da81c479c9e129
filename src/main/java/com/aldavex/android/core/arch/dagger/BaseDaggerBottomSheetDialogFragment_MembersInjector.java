/*
 * A Dagger member injector for BaseDaggerBottomSheetDialogFragment. injectMembers fetches the
 * Android injector and the view-model factory from their providers and assigns both to the
 * fragment. Unlike the activity and fragment injectors, it delegates to no library injector:
 * static methods in this class write both fields.
 */
package com.aldavex.android.core.arch.dagger;

import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDaggerBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseDaggerBottomSheetDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public BaseDaggerBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseDaggerBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new BaseDaggerBottomSheetDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDaggerBottomSheetDialogFragment instance) {
    // Sets the Android injector before the factory, and asks each provider for a value once per
    // injection.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(BaseDaggerBottomSheetDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This writes the field directly, so the field must be reachable from this package for the
    // class to compile.
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(BaseDaggerBottomSheetDialogFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // Assigns the factory as given, with no null check, and replaces any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
