/*
 * Hands out a ViewModel from ViewModelModule's report-an-issue provide method, feeding it six
 * dependencies pulled from stored providers. Construction only keeps the module and the providers.
 * Each get resolves all six afresh, in a fixed order, and routes them through the static provide
 * method, which refuses a null result. Callers that already hold resolved instances can call that
 * static method directly and skip the providers.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideReportAnIssueViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Shared by every get call; its provide method does the actual construction.
   */
  private final ViewModelModule module;

  private final Provider<ReportIssueUseCase> reportIssueUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  /**
   * Present here but absent from the ReportIssue factory, which otherwise takes the same
   * dependency types.
   */
  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  public ViewModelModule_ProvideReportAnIssueViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ReportIssueUseCase> reportIssueUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider) {
    // Stores references only, so no dependency is created until get runs.
    this.module = module;
    this.reportIssueUseCaseProvider = reportIssueUseCaseProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are resolved left to right, starting with reportIssueUseCaseProvider, and an
    // exception from any one stops the rest. A new set is requested on each call, so whether
    // instances are shared across ViewModels depends only on how each provider caches.
    return provideReportAnIssueViewModel$app_storeRelease(module, reportIssueUseCaseProvider.get(), threadProvider.get(), errorReporterProvider.get(), platformResourcesProvider.get(), featureFlagProvider.get(), sendAnalyticsEventsUseCaseProvider.get());
  }

  /**
   * Same parameter order as the constructor, which is also the order in which get resolves the
   * providers.
   */
  public static ViewModelModule_ProvideReportAnIssueViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ReportIssueUseCase> reportIssueUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider) {
    return new ViewModelModule_ProvideReportAnIssueViewModel$app_storeReleaseFactory(module, reportIssueUseCaseProvider, threadProvider, errorReporterProvider, platformResourcesProvider, featureFlagProvider, sendAnalyticsEventsUseCaseProvider);
  }

  public static ViewModel provideReportAnIssueViewModel$app_storeRelease(ViewModelModule instance,
      ReportIssueUseCase reportIssueUseCase, ThreadProvider threadProvider,
      ErrorReportingProvider errorReportingProvider, PlatformResources platformResources,
      FeatureFlagProvider featureFlagProvider,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller; a non-null value is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideReportAnIssueViewModel$app_storeRelease(reportIssueUseCase, threadProvider, errorReportingProvider, platformResources, featureFlagProvider, sendAnalyticsEventsUseCase));
  }
}
