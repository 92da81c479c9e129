/*
 * Builds the condition quick-search ViewModel for Dagger. The constructor, or create, stores a
 * ViewModelModule and eleven Providers. Each get() resolves all eleven, left to right, and passes
 * them to the static providesMarketplaceConditionQuickSearch$app_storeRelease. That method
 * forwards them in the same order to the module and null-checks the result. Its dependency list
 * matches the quick-search factory's list except that it has no AuctionListRemoteDataStore, so the
 * two module methods take different argument lists.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager;
import com.aldavex.android.mobile.marketplace.search.ForecastBannerManager;
import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManager;
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase;
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase;
import com.aldavex.android.mobile.marketplace.search.filters.QueryFiltersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A Factory<ViewModel>, so it serves as a Provider<ViewModel>. The concrete ViewModel class is
 * visible only to the module method.
 */
public final class ViewModelModule_ProvidesMarketplaceConditionQuickSearch$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Module whose providesMarketplaceConditionQuickSearch$app_storeRelease method performs the
   * construction on each get().
   */
  private final ViewModelModule module;

  /**
   * The eleven Provider fields hold the constructor arguments in declaration order. They are
   * dereferenced only in get(), never when the factory is created.
   */
  private final Provider<FiltersUseCase> filtersUseCaseProvider;

  private final Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider;

  private final Provider<QueryFiltersManager> queryFiltersManagerProvider;

  private final Provider<MarketplaceSearchManager> marketplaceSearchUseCaseProvider;

  private final Provider<AuctionLaneManager> auctionLaneManagerProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<ForecastBannerManager> forecastBannerManagerProvider;

  public ViewModelModule_ProvidesMarketplaceConditionQuickSearch$app_storeReleaseFactory(
      ViewModelModule module, Provider<FiltersUseCase> filtersUseCaseProvider,
      Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider,
      Provider<QueryFiltersManager> queryFiltersManagerProvider,
      Provider<MarketplaceSearchManager> marketplaceSearchUseCaseProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<ForecastBannerManager> forecastBannerManagerProvider) {
    // Stores references without calling or null-checking the providers. A null provider would only
    // throw when get() reaches it.
    this.module = module;
    this.filtersUseCaseProvider = filtersUseCaseProvider;
    this.conditionOptionsUseCaseProvider = conditionOptionsUseCaseProvider;
    this.queryFiltersManagerProvider = queryFiltersManagerProvider;
    this.marketplaceSearchUseCaseProvider = marketplaceSearchUseCaseProvider;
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
    // Arguments are evaluated left to right, from filtersUseCaseProvider to
    // forecastBannerManagerProvider. If one provider throws, the later ones are skipped and the
    // module is not called. Every call resolves the providers afresh and runs the module method
    // again.
    return providesMarketplaceConditionQuickSearch$app_storeRelease(module, filtersUseCaseProvider.get(), conditionOptionsUseCaseProvider.get(), queryFiltersManagerProvider.get(), marketplaceSearchUseCaseProvider.get(), auctionLaneManagerProvider.get(), threadProvider.get(), platformResourcesProvider.get(), sessionProvider.get(), analyticsProvider.get(), errorReporterProvider.get(), forecastBannerManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module plus eleven providers in constructor
   * order. Each call returns a new factory.
   */
  public static ViewModelModule_ProvidesMarketplaceConditionQuickSearch$app_storeReleaseFactory create(
      ViewModelModule module, Provider<FiltersUseCase> filtersUseCaseProvider,
      Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider,
      Provider<QueryFiltersManager> queryFiltersManagerProvider,
      Provider<MarketplaceSearchManager> marketplaceSearchUseCaseProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<ForecastBannerManager> forecastBannerManagerProvider) {
    return new ViewModelModule_ProvidesMarketplaceConditionQuickSearch$app_storeReleaseFactory(module, filtersUseCaseProvider, conditionOptionsUseCaseProvider, queryFiltersManagerProvider, marketplaceSearchUseCaseProvider, auctionLaneManagerProvider, threadProvider, platformResourcesProvider, sessionProvider, analyticsProvider, errorReporterProvider, forecastBannerManagerProvider);
  }

  /**
   * Lets code that already holds the eleven instances build the ViewModel without Provider
   * wrappers.
   */
  public static ViewModel providesMarketplaceConditionQuickSearch$app_storeRelease(
      ViewModelModule instance, FiltersUseCase filtersUseCase,
      ConditionOptionsUseCase conditionOptionsUseCase,
      QueryFiltersManager queryFiltersManager,
      MarketplaceSearchManager marketplaceSearchUseCase,
      AuctionLaneManager auctionLaneManager, ThreadProvider threadProvider,
      PlatformResources platformResources, SessionInfoProvider sessionProvider,
      SendAnalyticsEventsUseCase analyticsProvider, ErrorReportingProvider errorReporter,
      ForecastBannerManager forecastBannerManager) {
    // Argument order here must match the module method's parameter order. A null result makes
    // checkNotNullFromProvides throw NullPointerException; otherwise the module's value is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesMarketplaceConditionQuickSearch$app_storeRelease(filtersUseCase, conditionOptionsUseCase, queryFiltersManager, marketplaceSearchUseCase, auctionLaneManager, threadProvider, platformResources, sessionProvider, analyticsProvider, errorReporter, forecastBannerManager));
  }
}
