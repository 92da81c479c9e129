/*
 * Builds the vehicle-details-summary ViewModel from the module and a Moshi provider. Each get()
 * resolves Moshi and delegates to the module. A null result is rejected by
 * checkNotNullFromProvides.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideVehicleDetailsSummaryViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<Moshi> moshiProvider;

  public ViewModelModule_ProvideVehicleDetailsSummaryViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ViewModel get() {
    // moshiProvider is queried on every call. Whether each ViewModel gets the same Moshi instance
    // depends on that provider's scope.
    return provideVehicleDetailsSummaryViewModel$app_storeRelease(module, moshiProvider.get());
  }

  public static ViewModelModule_ProvideVehicleDetailsSummaryViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<Moshi> moshiProvider) {
    return new ViewModelModule_ProvideVehicleDetailsSummaryViewModel$app_storeReleaseFactory(module, moshiProvider);
  }

  public static ViewModel provideVehicleDetailsSummaryViewModel$app_storeRelease(
      ViewModelModule module, Moshi moshi) {
    // Throws a NullPointerException if the module returns null, so callers never see a null
    // ViewModel.
    return Preconditions.checkNotNullFromProvides(module.provideVehicleDetailsSummaryViewModel$app_storeRelease(moshi));
  }
}
