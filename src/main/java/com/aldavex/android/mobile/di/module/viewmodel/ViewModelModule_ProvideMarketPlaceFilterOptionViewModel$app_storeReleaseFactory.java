/*
 * Supplies a ViewModel to Dagger from a ViewModelModule and eight providers: filters use case,
 * threading, platform resources, session info, analytics, error reporting, auction lane manager
 * and forecast banner manager. The constructor and create only store them, so nothing is resolved
 * when the factory is built. Each get() call resolves all eight in that order and hands them to
 * the static helper. The helper asks the module for the ViewModel and rejects a null result with a
 * NullPointerException. Nothing is cached between calls.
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
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideMarketPlaceFilterOptionViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Resolved first and passed to the module as its first argument.
   */
  private final Provider<FiltersUseCase> filtersUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  /**
   * Sits between the thread provider and the session provider in every argument list here, the one
   * position the condition filter factory lacks.
   */
  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<AuctionLaneManager> auctionLaneManagerProvider;

  private final Provider<ForecastBannerManager> forecastBannerManagerProvider;

  /**
   * Stores the module and providers as given; a null provider is not rejected here and would fail
   * only when get() calls it.
   */
  public ViewModelModule_ProvideMarketPlaceFilterOptionViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<FiltersUseCase> filtersUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<ForecastBannerManager> forecastBannerManagerProvider) {
    this.module = module;
    this.filtersUseCaseProvider = filtersUseCaseProvider;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.auctionLaneManagerProvider = auctionLaneManagerProvider;
    this.forecastBannerManagerProvider = forecastBannerManagerProvider;
  }

  @Override
  public ViewModel get() {
    // Arguments are resolved left to right before the module runs, so a provider that throws stops
    // get() and leaves the later providers uncalled.
    return provideMarketPlaceFilterOptionViewModel$app_storeRelease(module, filtersUseCaseProvider.get(), threadProvider.get(), platformResourcesProvider.get(), sessionProvider.get(), analyticsProvider.get(), errorReporterProvider.get(), auctionLaneManagerProvider.get(), forecastBannerManagerProvider.get());
  }

  public static ViewModelModule_ProvideMarketPlaceFilterOptionViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<FiltersUseCase> filtersUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<ForecastBannerManager> forecastBannerManagerProvider) {
    // Equivalent to the constructor; it resolves nothing and adds no checks.
    return new ViewModelModule_ProvideMarketPlaceFilterOptionViewModel$app_storeReleaseFactory(module, filtersUseCaseProvider, threadProvider, platformResourcesProvider, sessionProvider, analyticsProvider, errorReporterProvider, auctionLaneManagerProvider, forecastBannerManagerProvider);
  }

  public static ViewModel provideMarketPlaceFilterOptionViewModel$app_storeRelease(
      ViewModelModule instance, FiltersUseCase fuc, ThreadProvider threadProvider,
      PlatformResources platformResources, SessionInfoProvider sessionProvider,
      SendAnalyticsEventsUseCase saeuc, ErrorReportingProvider errorReporterProvider,
      AuctionLaneManager auctionLaneManager, ForecastBannerManager forecastBannerManager) {
    // All dependencies arrive already resolved, so this helper can build the ViewModel outside the
    // provider graph; checkNotNullFromProvides throws a NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketPlaceFilterOptionViewModel$app_storeRelease(fuc, threadProvider, platformResources, sessionProvider, saeuc, errorReporterProvider, auctionLaneManager, forecastBannerManager));
  }
}
