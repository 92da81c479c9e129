/*
 * Builds the marketplace quick-search ViewModel for Dagger. The factory stores a ViewModelModule
 * and twelve Providers. On each get() it resolves all twelve in order and passes their values to
 * the static providesMarketplaceQuickSearch$app_storeRelease. That method delegates to the module
 * method of the same name and rejects a null result. The dependencies match those of the condition
 * quick-search factory plus an AuctionListRemoteDataStore, inserted fifth between the search
 * manager and the auction lane manager.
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
import com.aldavex.android.mobile.marketplace.search.ForecastBannerManager;
import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManager;
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase;
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase;
import com.aldavex.android.mobile.marketplace.search.filters.QueryFiltersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves as a Provider<ViewModel>. The returned object is typed only as the base ViewModel.
 */
public final class ViewModelModule_ProvidesMarketplaceQuickSearch$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Module instance shared by every get() call; its method does the construction.
   */
  private final ViewModelModule module;

  private final Provider<FiltersUseCase> filtersUseCaseProvider;

  private final Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider;

  private final Provider<QueryFiltersManager> queryFiltersManagerProvider;

  private final Provider<MarketplaceSearchManager> marketplaceSearchUseCaseProvider;

  /**
   * The one dependency the condition quick-search factory does not take. Its position after
   * marketplaceSearchUseCaseProvider must stay in step with the module method's fifth parameter.
   */
  private final Provider<AuctionListRemoteDataStore> auctionListRemoteDataStoreProvider;

  private final Provider<AuctionLaneManager> auctionLaneManagerProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<ForecastBannerManager> forecastBannerManagerProvider;

  public ViewModelModule_ProvidesMarketplaceQuickSearch$app_storeReleaseFactory(
      ViewModelModule module, Provider<FiltersUseCase> filtersUseCaseProvider,
      Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider,
      Provider<QueryFiltersManager> queryFiltersManagerProvider,
      Provider<MarketplaceSearchManager> marketplaceSearchUseCaseProvider,
      Provider<AuctionListRemoteDataStore> auctionListRemoteDataStoreProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<ForecastBannerManager> forecastBannerManagerProvider) {
    // Assignment only; none of the twelve providers is called or null-checked here.
    this.module = module;
    this.filtersUseCaseProvider = filtersUseCaseProvider;
    this.conditionOptionsUseCaseProvider = conditionOptionsUseCaseProvider;
    this.queryFiltersManagerProvider = queryFiltersManagerProvider;
    this.marketplaceSearchUseCaseProvider = marketplaceSearchUseCaseProvider;
    this.auctionListRemoteDataStoreProvider = auctionListRemoteDataStoreProvider;
    this.auctionLaneManagerProvider = auctionLaneManagerProvider;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.forecastBannerManagerProvider = forecastBannerManagerProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are resolved left to right on every call, from filtersUseCaseProvider to
    // forecastBannerManagerProvider. If any provider throws, the rest are skipped and the module
    // is not called. Because nothing is cached, each get() runs the module method again, and
    // whether the dependencies are shared depends on the providers' own scoping.
    return providesMarketplaceQuickSearch$app_storeRelease(module, filtersUseCaseProvider.get(), conditionOptionsUseCaseProvider.get(), queryFiltersManagerProvider.get(), marketplaceSearchUseCaseProvider.get(), auctionListRemoteDataStoreProvider.get(), auctionLaneManagerProvider.get(), threadProvider.get(), platformResourcesProvider.get(), sessionProvider.get(), analyticsProvider.get(), errorReporterProvider.get(), forecastBannerManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the thirteen arguments in the same order. Each
   * call returns a new factory.
   */
  public static ViewModelModule_ProvidesMarketplaceQuickSearch$app_storeReleaseFactory create(
      ViewModelModule module, Provider<FiltersUseCase> filtersUseCaseProvider,
      Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider,
      Provider<QueryFiltersManager> queryFiltersManagerProvider,
      Provider<MarketplaceSearchManager> marketplaceSearchUseCaseProvider,
      Provider<AuctionListRemoteDataStore> auctionListRemoteDataStoreProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<ForecastBannerManager> forecastBannerManagerProvider) {
    return new ViewModelModule_ProvidesMarketplaceQuickSearch$app_storeReleaseFactory(module, filtersUseCaseProvider, conditionOptionsUseCaseProvider, queryFiltersManagerProvider, marketplaceSearchUseCaseProvider, auctionListRemoteDataStoreProvider, auctionLaneManagerProvider, threadProvider, platformResourcesProvider, sessionProvider, analyticsProvider, errorReporterProvider, forecastBannerManagerProvider);
  }

  /**
   * Direct entry for callers that already hold the twelve instances, bypassing the Provider fields
   * entirely.
   */
  public static ViewModel providesMarketplaceQuickSearch$app_storeRelease(ViewModelModule instance,
      FiltersUseCase filtersUseCase, ConditionOptionsUseCase conditionOptionsUseCase,
      QueryFiltersManager queryFiltersManager,
      MarketplaceSearchManager marketplaceSearchUseCase,
      AuctionListRemoteDataStore auctionListRemoteDataStore,
      AuctionLaneManager auctionLaneManager, ThreadProvider threadProvider,
      PlatformResources platformResources, SessionInfoProvider sessionProvider,
      SendAnalyticsEventsUseCase analyticsProvider, ErrorReportingProvider errorReporter,
      ForecastBannerManager forecastBannerManager) {
    // Arguments are forwarded in parameter order to the module method. checkNotNullFromProvides
    // throws NullPointerException if that method returns null, so a null never reaches the caller
    // of get().
    return Preconditions.checkNotNullFromProvides(instance.providesMarketplaceQuickSearch$app_storeRelease(filtersUseCase, conditionOptionsUseCase, queryFiltersManager, marketplaceSearchUseCase, auctionListRemoteDataStore, auctionLaneManager, threadProvider, platformResources, sessionProvider, analyticsProvider, errorReporter, forecastBannerManager));
  }
}
