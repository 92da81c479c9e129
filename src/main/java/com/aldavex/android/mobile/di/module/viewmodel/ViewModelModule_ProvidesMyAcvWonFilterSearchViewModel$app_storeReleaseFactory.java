/*
 * Supplies a ViewModel that the ViewModelModule builds from a WonFiltersManager. The constructor
 * and create only store the module and the manager's provider, so nothing is resolved until get()
 * runs. get() then pulls a WonFiltersManager from its provider and hands it to the static method,
 * which calls the module and rejects a null result.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.mobile.myacv.wonFilters.WonFiltersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesMyAcvWonFilterSearchViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<WonFiltersManager> wonFiltersManagerProvider;

  public ViewModelModule_ProvidesMyAcvWonFilterSearchViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<WonFiltersManager> wonFiltersManagerProvider) {
    this.module = module;
    this.wonFiltersManagerProvider = wonFiltersManagerProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is asked again on every call, and this class keeps neither the manager nor the
    // ViewModel between calls.
    return providesMyAcvWonFilterSearchViewModel$app_storeRelease(module, wonFiltersManagerProvider.get());
  }

  public static ViewModelModule_ProvidesMyAcvWonFilterSearchViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<WonFiltersManager> wonFiltersManagerProvider) {
    return new ViewModelModule_ProvidesMyAcvWonFilterSearchViewModel$app_storeReleaseFactory(module, wonFiltersManagerProvider);
  }

  public static ViewModel providesMyAcvWonFilterSearchViewModel$app_storeRelease(
      ViewModelModule instance, WonFiltersManager wonFiltersManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyAcvWonFilterSearchViewModel$app_storeRelease(wonFiltersManager));
  }
}
