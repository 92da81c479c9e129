/*
 * Supplies a ViewModel that the ViewModelModule builds from PlatformResources, a
 * WonFiltersManager, a ThreadProvider and an ErrorReportingProvider. The class holds the module
 * plus one provider per dependency and touches none of them until get(). get() resolves all four
 * providers in the order the module method expects. It then routes the values through the static
 * method, where the module call's result is checked for null before it is returned as a plain
 * ViewModel.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.myacv.wonFilters.WonFiltersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesMyAcvWonFilterTypesViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<WonFiltersManager> wonFiltersManagerProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  public ViewModelModule_ProvidesMyAcvWonFilterTypesViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<PlatformResources> platformResourcesProvider,
      Provider<WonFiltersManager> wonFiltersManagerProvider, Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    this.module = module;
    this.platformResourcesProvider = platformResourcesProvider;
    this.wonFiltersManagerProvider = wonFiltersManagerProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ViewModel get() {
    // Provider values go in the same positional order as the static method's parameters, which in
    // turn match the module method. Here the resources come first, ahead of the WonFiltersManager.
    return providesMyAcvWonFilterTypesViewModel$app_storeRelease(module, platformResourcesProvider.get(), wonFiltersManagerProvider.get(), threadProvider.get(), errorReporterProvider.get());
  }

  public static ViewModelModule_ProvidesMyAcvWonFilterTypesViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<PlatformResources> platformResourcesProvider,
      Provider<WonFiltersManager> wonFiltersManagerProvider, Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    return new ViewModelModule_ProvidesMyAcvWonFilterTypesViewModel$app_storeReleaseFactory(module, platformResourcesProvider, wonFiltersManagerProvider, threadProvider, errorReporterProvider);
  }

  /**
   * Can be called with dependencies that are already built, bypassing the providers that an
   * instance holds; the module call and the null check still apply.
   */
  public static ViewModel providesMyAcvWonFilterTypesViewModel$app_storeRelease(
      ViewModelModule instance, PlatformResources resources, WonFiltersManager wonFiltersManager,
      ThreadProvider threadProvider, ErrorReportingProvider errorReporter) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyAcvWonFilterTypesViewModel$app_storeRelease(resources, wonFiltersManager, threadProvider, errorReporter));
  }
}
