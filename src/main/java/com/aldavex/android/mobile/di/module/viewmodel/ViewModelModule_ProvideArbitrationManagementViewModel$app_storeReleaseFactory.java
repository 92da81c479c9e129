/*
 * Supplies the arbitration management ViewModel by gathering nine dependencies and passing them to
 * ViewModelModule. Construction, directly or through create(), only stores the module and the nine
 * providers, and nothing is resolved until get() runs. get() then pulls one value from each
 * provider in a fixed order, the same order the static provide method declares its parameters.
 * That method calls the module and rejects a null result. The module and providers are final and
 * shared by every get() call.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.ArbitrationManagementProvider;
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel.HistoryEventsMapper;
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideArbitrationManagementViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ArbitrationManagementProvider> arbitrationManagementUseCaseProvider;

  private final Provider<PostAuctionFinalizationCache> postAuctionFinalizationCacheProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<HistoryEventsMapper> eventsMapperProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  /**
   * Yields the SessionInfoProvider, which is the last argument handed to the module.
   */
  private final Provider<SessionInfoProvider> sessionProvider;

  /**
   * Only assigns fields and calls no provider, so a provider that throws affects get() and never
   * construction.
   */
  public ViewModelModule_ProvideArbitrationManagementViewModel$app_storeReleaseFactory(
      ViewModelModule module,
      Provider<ArbitrationManagementProvider> arbitrationManagementUseCaseProvider,
      Provider<PostAuctionFinalizationCache> postAuctionFinalizationCacheProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<HistoryEventsMapper> eventsMapperProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> sessionProvider) {
    this.module = module;
    this.arbitrationManagementUseCaseProvider = arbitrationManagementUseCaseProvider;
    this.postAuctionFinalizationCacheProvider = postAuctionFinalizationCacheProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.eventsMapperProvider = eventsMapperProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ViewModel get() {
    // Each call makes nine Provider.get() calls, from arbitrationManagementUseCaseProvider through
    // sessionProvider, before one module call; if any provider throws, the module is never reached
    // and no ViewModel is built.
    return provideArbitrationManagementViewModel$app_storeRelease(module, arbitrationManagementUseCaseProvider.get(), postAuctionFinalizationCacheProvider.get(), threadProvider.get(), errorReporterProvider.get(), platformResourcesProvider.get(), eventsMapperProvider.get(), featureFlagProvider.get(), analyticsProvider.get(), sessionProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns a new factory each
   * time; a null provider passed here is stored as is and only raises NullPointerException when
   * get() calls it.
   */
  public static ViewModelModule_ProvideArbitrationManagementViewModel$app_storeReleaseFactory create(
      ViewModelModule module,
      Provider<ArbitrationManagementProvider> arbitrationManagementUseCaseProvider,
      Provider<PostAuctionFinalizationCache> postAuctionFinalizationCacheProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<HistoryEventsMapper> eventsMapperProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> sessionProvider) {
    return new ViewModelModule_ProvideArbitrationManagementViewModel$app_storeReleaseFactory(module, arbitrationManagementUseCaseProvider, postAuctionFinalizationCacheProvider, threadProvider, errorReporterProvider, platformResourcesProvider, eventsMapperProvider, featureFlagProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds the nine resolved values;
   * the argument order here must stay aligned with both get() and the module method it forwards
   * to.
   */
  public static ViewModel provideArbitrationManagementViewModel$app_storeRelease(
      ViewModelModule instance, ArbitrationManagementProvider arbitrationManagementProvider,
      PostAuctionFinalizationCache postAuctionFinalizationCache, ThreadProvider threadProvider,
      ErrorReportingProvider errorReporter, PlatformResources platformResources,
      HistoryEventsMapper eventsMapper, FeatureFlagProvider featureFlags,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase,
      SessionInfoProvider sessionInfoProvider) {
    // A null return from the module becomes a NullPointerException from checkNotNullFromProvides
    // rather than a null ViewModel reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideArbitrationManagementViewModel$app_storeRelease(arbitrationManagementProvider, postAuctionFinalizationCache, threadProvider, errorReporter, platformResources, eventsMapper, featureFlags, sendAnalyticsEventsUseCase, sessionInfoProvider));
  }
}
