/*
 * Supplies a ViewModel that the ViewModelModule builds from a WonFiltersManager, a ThreadProvider
 * and an ErrorReportingProvider. Construction only stores the module and three providers, so no
 * dependency is created before get(). Each get() resolves the three providers and passes the
 * values through the static method. That method invokes the module's matching method, and
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.myacv.wonFilters.WonFiltersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesMyAcvWonFilterSelectionViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<WonFiltersManager> wonFiltersManagerProvider;

  /**
   * This field is a javax.inject Provider that yields ThreadProvider instances on request, not a
   * ThreadProvider itself.
   */
  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  public ViewModelModule_ProvidesMyAcvWonFilterSelectionViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<WonFiltersManager> wonFiltersManagerProvider,
      Provider<ThreadProvider> threadProvider, Provider<ErrorReportingProvider> errorReporterProvider) {
    this.module = module;
    this.wonFiltersManagerProvider = wonFiltersManagerProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so if one provider throws, the later ones are never
    // asked and the module is not called.
    return providesMyAcvWonFilterSelectionViewModel$app_storeRelease(module, wonFiltersManagerProvider.get(), threadProvider.get(), errorReporterProvider.get());
  }

  public static ViewModelModule_ProvidesMyAcvWonFilterSelectionViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<WonFiltersManager> wonFiltersManagerProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    return new ViewModelModule_ProvidesMyAcvWonFilterSelectionViewModel$app_storeReleaseFactory(module, wonFiltersManagerProvider, threadProvider, errorReporterProvider);
  }

  public static ViewModel providesMyAcvWonFilterSelectionViewModel$app_storeRelease(
      ViewModelModule instance, WonFiltersManager wonFiltersManager, ThreadProvider threadProvider,
      ErrorReportingProvider errorReporter) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyAcvWonFilterSelectionViewModel$app_storeRelease(wonFiltersManager, threadProvider, errorReporter));
  }
}
