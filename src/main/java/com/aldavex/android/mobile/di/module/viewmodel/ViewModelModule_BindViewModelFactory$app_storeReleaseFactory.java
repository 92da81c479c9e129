/*
 * Supplies a ViewModelProvider.Factory to the dependency graph by resolving the class-to-provider
 * map each time get() runs and passing it to the module's bindViewModelFactory$app_storeRelease,
 * rejecting a null result.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelModule_BindViewModelFactory$app_storeReleaseFactory implements Factory<ViewModelProvider.Factory> {
  private final ViewModelModule module;

  /**
   * Held as a Provider rather than as a resolved map, so the map is looked up only when get()
   * runs, not when this factory is constructed.
   */
  private final Provider<Map<Class<? extends ViewModel>, ? extends Provider<ViewModel>>> providerMapProvider;

  public ViewModelModule_BindViewModelFactory$app_storeReleaseFactory(ViewModelModule module,
      Provider<Map<Class<? extends ViewModel>, ? extends Provider<ViewModel>>> providerMapProvider) {
    this.module = module;
    this.providerMapProvider = providerMapProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return bindViewModelFactory$app_storeRelease(module, providerMapProvider.get());
  }

  public static ViewModelModule_BindViewModelFactory$app_storeReleaseFactory create(
      ViewModelModule module,
      Provider<Map<Class<? extends ViewModel>, ? extends Provider<ViewModel>>> providerMapProvider) {
    return new ViewModelModule_BindViewModelFactory$app_storeReleaseFactory(module, providerMapProvider);
  }

  public static ViewModelProvider.Factory bindViewModelFactory$app_storeRelease(
      ViewModelModule module,
      Map<Class<? extends ViewModel>, ? extends Provider<ViewModel>> map) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() or of this helper never receive null.
    return Preconditions.checkNotNullFromProvides(module.bindViewModelFactory$app_storeRelease(map));
  }
}
