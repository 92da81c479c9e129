/*
 * Supplies the auction search ViewModel through Dagger. The factory keeps a ViewModelModule and
 * four Providers. On each get() it resolves the providers and passes their values to the static
 * providesAuctionSearchViewModel$app_storeRelease. That method delegates to the module method of
 * the same name and null-checks the result before returning it.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase;
import com.aldavex.android.mobile.marketplace.search.filters.QueryFiltersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Usable as a Provider<ViewModel>. Each get() produces whatever the module method returns, typed
 * only as ViewModel.
 */
public final class ViewModelModule_ProvidesAuctionSearchViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<FiltersUseCase> filtersUseCaseProvider;

  private final Provider<QueryFiltersManager> queryFiltersManagerProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  public ViewModelModule_ProvidesAuctionSearchViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<FiltersUseCase> filtersUseCaseProvider,
      Provider<QueryFiltersManager> queryFiltersManagerProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    // Only stores references; no provider is called until get().
    this.module = module;
    this.filtersUseCaseProvider = filtersUseCaseProvider;
    this.queryFiltersManagerProvider = queryFiltersManagerProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ViewModel get() {
    // The four providers are resolved in argument order on every call, so two get() calls mean two
    // module invocations. Whether the dependencies are shared depends on how those providers are
    // scoped.
    return providesAuctionSearchViewModel$app_storeRelease(module, filtersUseCaseProvider.get(), queryFiltersManagerProvider.get(), threadProvider.get(), errorReporterProvider.get());
  }

  public static ViewModelModule_ProvidesAuctionSearchViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<FiltersUseCase> filtersUseCaseProvider,
      Provider<QueryFiltersManager> queryFiltersManagerProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    return new ViewModelModule_ProvidesAuctionSearchViewModel$app_storeReleaseFactory(module, filtersUseCaseProvider, queryFiltersManagerProvider, threadProvider, errorReporterProvider);
  }

  public static ViewModel providesAuctionSearchViewModel$app_storeRelease(ViewModelModule instance,
      FiltersUseCase filtersUseCase, QueryFiltersManager queryFiltersManager,
      ThreadProvider threadProvider, ErrorReportingProvider errorReporter) {
    // The module's value is returned as is unless it is null, in which case
    // Preconditions.checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAuctionSearchViewModel$app_storeRelease(filtersUseCase, queryFiltersManager, threadProvider, errorReporter));
  }
}
