/*
 * Supplies the ViewModel returned by ViewModelModule's
 * provideAuctionListBottomSheetViewModel$app_storeRelease method. It is built from an
 * AuctionLaneManager, a ThreadProvider, an ErrorReportingProvider, a SessionInfoProvider,
 * PlatformResources, an analytics use case and a FeatureFlagProvider. Construction or create()
 * stores the module and seven providers. get() resolves each provider in that order and forwards
 * the values with the module to the static provide method, which calls the module and rejects a
 * null result.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideAuctionListBottomSheetViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<AuctionLaneManager> auctionLaneManagerProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  /**
   * Yields PlatformResources, which reach the module as its platformResources argument.
   */
  private final Provider<PlatformResources> resourcesProvider;

  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * Stores the providers without resolving any of them, so building the factory does not touch the
   * dependencies.
   */
  public ViewModelModule_ProvideAuctionListBottomSheetViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> resourcesProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.auctionLaneManagerProvider = auctionLaneManagerProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.sessionProvider = sessionProvider;
    this.resourcesProvider = resourcesProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ViewModel get() {
    // Every call queries all seven providers again, left to right, before the module runs; an
    // exception from any provider ends the call with no ViewModel built.
    return provideAuctionListBottomSheetViewModel$app_storeRelease(module, auctionLaneManagerProvider.get(), threadProvider.get(), errorReporterProvider.get(), sessionProvider.get(), resourcesProvider.get(), sendAnalyticsEventsUseCaseProvider.get(), featureFlagProvider.get());
  }

  /**
   * Each call returns a new factory over the given providers; nothing is cached between calls.
   */
  public static ViewModelModule_ProvideAuctionListBottomSheetViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> resourcesProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new ViewModelModule_ProvideAuctionListBottomSheetViewModel$app_storeReleaseFactory(module, auctionLaneManagerProvider, threadProvider, errorReporterProvider, sessionProvider, resourcesProvider, sendAnalyticsEventsUseCaseProvider, featureFlagProvider);
  }

  /**
   * Takes resolved values directly, so it can build the ViewModel without a factory instance; the
   * seven arguments go to the module in the same order.
   */
  public static ViewModel provideAuctionListBottomSheetViewModel$app_storeRelease(
      ViewModelModule instance, AuctionLaneManager auctionLaneManager,
      ThreadProvider threadProvider, ErrorReportingProvider errorReporter,
      SessionInfoProvider sessionInfoProvider, PlatformResources platformResources,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase, FeatureFlagProvider featureFlags) {
    // A null module result becomes a NullPointerException from checkNotNullFromProvides instead of
    // a null ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionListBottomSheetViewModel$app_storeRelease(auctionLaneManager, threadProvider, errorReporter, sessionInfoProvider, platformResources, sendAnalyticsEventsUseCase, featureFlags));
  }
}
