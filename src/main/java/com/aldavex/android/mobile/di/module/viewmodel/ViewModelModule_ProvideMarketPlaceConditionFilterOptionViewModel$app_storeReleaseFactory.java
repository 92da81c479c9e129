/*
 * Supplies a ViewModel to Dagger from a ViewModelModule and seven providers: condition options use
 * case, threading, session info, analytics, error reporting, auction lane manager and forecast
 * banner manager. Construction through the constructor or create only stores them. Each get() call
 * resolves all seven in that order and passes the values to the static helper. The helper asks the
 * module for the ViewModel and throws a NullPointerException instead of returning null. Nothing is
 * cached, so repeated get() calls repeat every provider lookup and the module call.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager;
import com.aldavex.android.mobile.marketplace.search.ForecastBannerManager;
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideMarketPlaceConditionFilterOptionViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Resolved first in get() and passed to the module as its first argument.
   */
  private final Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  /**
   * Resolved sixth, just before the forecast banner manager.
   */
  private final Provider<AuctionLaneManager> auctionLaneManagerProvider;

  private final Provider<ForecastBannerManager> forecastBannerManagerProvider;

  /**
   * Unlike the filter factory, this takes no PlatformResources provider; the seven providers
   * follow the module method's parameter order.
   */
  public ViewModelModule_ProvideMarketPlaceConditionFilterOptionViewModel$app_storeReleaseFactory(
      ViewModelModule module,
      Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider,
      Provider<ThreadProvider> threadProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<ForecastBannerManager> forecastBannerManagerProvider) {
    this.module = module;
    this.conditionOptionsUseCaseProvider = conditionOptionsUseCaseProvider;
    this.threadProvider = threadProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.auctionLaneManagerProvider = auctionLaneManagerProvider;
    this.forecastBannerManagerProvider = forecastBannerManagerProvider;
  }

  @Override
  public ViewModel get() {
    // If any provider throws, the exception leaves get() and the providers after it in the list
    // are not called.
    return provideMarketPlaceConditionFilterOptionViewModel$app_storeRelease(module, conditionOptionsUseCaseProvider.get(), threadProvider.get(), sessionProvider.get(), analyticsProvider.get(), errorReporterProvider.get(), auctionLaneManagerProvider.get(), forecastBannerManagerProvider.get());
  }

  public static ViewModelModule_ProvideMarketPlaceConditionFilterOptionViewModel$app_storeReleaseFactory create(
      ViewModelModule module,
      Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider,
      Provider<ThreadProvider> threadProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<ForecastBannerManager> forecastBannerManagerProvider) {
    // Only wraps the constructor, so a null provider is stored without complaint and fails later,
    // when get() dereferences it.
    return new ViewModelModule_ProvideMarketPlaceConditionFilterOptionViewModel$app_storeReleaseFactory(module, conditionOptionsUseCaseProvider, threadProvider, sessionProvider, analyticsProvider, errorReporterProvider, auctionLaneManagerProvider, forecastBannerManagerProvider);
  }

  public static ViewModel provideMarketPlaceConditionFilterOptionViewModel$app_storeRelease(
      ViewModelModule instance, ConditionOptionsUseCase couc, ThreadProvider threadProvider,
      SessionInfoProvider sessionProvider, SendAnalyticsEventsUseCase saeuc,
      ErrorReportingProvider errorReporterProvider, AuctionLaneManager auctionLaneManager,
      ForecastBannerManager forecastBannerManager) {
    // Every dependency arrives already resolved, so this helper can be called outside the provider
    // graph; a null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketPlaceConditionFilterOptionViewModel$app_storeRelease(couc, threadProvider, sessionProvider, saeuc, errorReporterProvider, auctionLaneManager, forecastBannerManager));
  }
}
