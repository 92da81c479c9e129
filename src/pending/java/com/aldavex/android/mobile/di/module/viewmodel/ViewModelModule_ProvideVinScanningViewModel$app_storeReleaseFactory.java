/*
 * Dagger Factory that obtains the VinScanning ViewModel from ViewModelModule, passing it the
 * Application taken from applicationProvider on each get() call.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideVinScanningViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> applicationProvider;

  public ViewModelModule_ProvideVinScanningViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModel get() {
    return provideVinScanningViewModel$app_storeRelease(module, applicationProvider.get());
  }

  public static ViewModelModule_ProvideVinScanningViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<Application> applicationProvider) {
    // Only stores the two arguments; the Application is not fetched until get().
    return new ViewModelModule_ProvideVinScanningViewModel$app_storeReleaseFactory(module, applicationProvider);
  }

  public static ViewModel provideVinScanningViewModel$app_storeRelease(ViewModelModule instance,
      Application application) {
    // Throws NullPointerException with this message when the module returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(instance.provideVinScanningViewModel$app_storeRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
