/*
 * Builds the saved-search-list ViewModel by keeping one Provider for each of its eleven
 * dependencies and the module that knows how to assemble them. Each get() resolves all eleven
 * Providers and passes the values to the static provide method. That static method is the only
 * place that calls into ViewModelModule, and it rejects a null result. The module and the
 * Providers are fixed at construction, whether through the constructor or through create, and
 * never change afterwards.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager;
import com.aldavex.android.mobile.marketplace.auctionList.AuctionListRemoteDataStore;
import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManager;
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase;
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase;
import com.aldavex.android.mobile.marketplace.search.filters.QueryFiltersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideSavedSearchListViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  // Module whose provide method actually constructs the ViewModel; this class only gathers the
  // arguments for it.
  private final ViewModelModule module;

  // Supplies the MarketplaceSearchManager that becomes the module's first argument, whatever the
  // field name suggests.
  private final Provider<MarketplaceSearchManager> useCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<FiltersUseCase> filtersProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<QueryFiltersManager> queryFiltersManagerProvider;

  private final Provider<AuctionListRemoteDataStore> auctionListRemoteDataStoreProvider;

  private final Provider<AuctionLaneManager> auctionLaneManagerProvider;

  private final Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider;

  public ViewModelModule_ProvideSavedSearchListViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<MarketplaceSearchManager> useCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> sessionProvider, Provider<FiltersUseCase> filtersProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<QueryFiltersManager> queryFiltersManagerProvider,
      Provider<AuctionListRemoteDataStore> auctionListRemoteDataStoreProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider) {
    // No argument is null-checked here, so a null Provider only shows up later as a
    // NullPointerException when get() dereferences it.
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.threadProvider = threadProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.filtersProvider = filtersProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.queryFiltersManagerProvider = queryFiltersManagerProvider;
    this.auctionListRemoteDataStoreProvider = auctionListRemoteDataStoreProvider;
    this.auctionLaneManagerProvider = auctionLaneManagerProvider;
    this.conditionOptionsUseCaseProvider = conditionOptionsUseCaseProvider;
  }

  // Each call asks every Provider for a fresh value and then runs the module's provide method
  // again. Nothing is cached in this class, so whether repeated calls share dependencies or return
  // the same ViewModel depends entirely on the Providers and the module.
  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the Providers are resolved in exactly the order
    // the module method declares its parameters. A Provider that throws stops the call before any
    // later Provider runs.
    return provideSavedSearchListViewModel$app_storeRelease(module, useCaseProvider.get(), threadProvider.get(), analyticsProvider.get(), sessionProvider.get(), filtersProvider.get(), platformResourcesProvider.get(), errorReporterProvider.get(), queryFiltersManagerProvider.get(), auctionListRemoteDataStoreProvider.get(), auctionLaneManagerProvider.get(), conditionOptionsUseCaseProvider.get());
  }

  // Only forwards to the constructor. The argument order must stay in step with the constructor
  // and with the fields each argument fills.
  public static ViewModelModule_ProvideSavedSearchListViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<MarketplaceSearchManager> useCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> sessionProvider, Provider<FiltersUseCase> filtersProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<QueryFiltersManager> queryFiltersManagerProvider,
      Provider<AuctionListRemoteDataStore> auctionListRemoteDataStoreProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider) {
    return new ViewModelModule_ProvideSavedSearchListViewModel$app_storeReleaseFactory(module, useCaseProvider, threadProvider, analyticsProvider, sessionProvider, filtersProvider, platformResourcesProvider, errorReporterProvider, queryFiltersManagerProvider, auctionListRemoteDataStoreProvider, auctionLaneManagerProvider, conditionOptionsUseCaseProvider);
  }

  // Callers that already hold all eleven dependencies can use this directly to build the ViewModel
  // without Providers, and they still get the null check.
  public static ViewModel provideSavedSearchListViewModel$app_storeRelease(ViewModelModule module,
      MarketplaceSearchManager marketplaceSearchManager, ThreadProvider threadProvider,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase,
      SessionInfoProvider sessionInfoProvider, FiltersUseCase filtersUseCase,
      PlatformResources platformResources, ErrorReportingProvider errorReportingProvider,
      QueryFiltersManager queryFiltersManager,
      AuctionListRemoteDataStore auctionListRemoteDataStore,
      AuctionLaneManager auctionLaneManager, ConditionOptionsUseCase conditionOptionsUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // injection site ever receives a null ViewModel from this path.
    return Preconditions.checkNotNullFromProvides(module.provideSavedSearchListViewModel$app_storeRelease(marketplaceSearchManager, threadProvider, sendAnalyticsEventsUseCase, sessionInfoProvider, filtersUseCase, platformResources, errorReportingProvider, queryFiltersManager, auctionListRemoteDataStore, auctionLaneManager, conditionOptionsUseCase));
  }
}
